/*
 * Binds the repayment screen: a LinearLayout root with a summary button, a payment method label
 * and a RecyclerView list of payment methods. inflate builds the tree and delegates to bind, which
 * looks up the three children in order and returns a holder only when all are present. A missing
 * child ends the lookups and raises NullPointerException naming its id.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWareRepaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSummary;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final RecyclerView paymentMethodList;

  private ActivityShopWareRepaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSummary, @NonNull TextView paymentMethodLabel,
      @NonNull RecyclerView paymentMethodList) {
    this.rootView = rootView;
    this.buttonSummary = buttonSummary;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodList = paymentMethodList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after an unattached inflate lets bind receive the layout root itself. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_shop_ware_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareRepaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a break leaves id on the view that was not found. If
      // button_summary and payment_method_label exist but payment_method_list does not, the
      // message names payment_method_list.
      id = pl.melrinex.R.id.button_summary;
      Button buttonSummary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSummary == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_method_label;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_method_list;
      RecyclerView paymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityShopWareRepaymentBinding((LinearLayout) rootView, buttonSummary,
          paymentMethodLabel, paymentMethodList);
    }
    // getResourceName expands the failed id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
