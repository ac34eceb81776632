/*
 * Holds the views of the bank transfer layout, a LinearLayout root with a done button and a
 * payment method list. inflate produces the view tree and bind looks both views up by id. If
 * either is absent, bind fails with a NullPointerException that names whichever is missing first.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWareBankTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RecyclerView paymentMethodList;

  private ActivityShopWareBankTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button doneButton, @NonNull RecyclerView paymentMethodList) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.paymentMethodList = paymentMethodList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_ware_bank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareBankTransferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, done button then list; a missing view breaks out with id still holding
    // its id, and getResourceName turns that into the name shown in the exception.
    missingId: {
      id = pl.melrinex.R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_method_list;
      RecyclerView paymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodList == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; otherwise a ClassCastException
      // is thrown, but only after both lookups have succeeded.
      return new ActivityShopWareBankTransferBinding((LinearLayout) rootView, doneButton,
          paymentMethodList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
