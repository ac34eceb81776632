/*
 * Gives typed access to the item_shop_ware_p24_payment_method layout, whose root is a FrameLayout
 * holding a SimpleDraweeView logo and a bank name text. inflate creates the tree and passes it to
 * bind, which requires both children before building the binding.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemShopWareP24PaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView bankLogo;

  @NonNull
  public final TextView bankName;

  private ItemShopWareP24PaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView bankLogo, @NonNull TextView bankName) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareP24PaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareP24PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added below when attachToParent is true, so
    // parent must then be non-null. Fresco must be initialized before this call, as bind expects a
    // SimpleDraweeView.
    View root = inflater.inflate(R.layout.item_shop_ware_p24_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareP24PaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // bank_logo comes from this package's R and bank_name from pl.melrinex.R. Each integer
      // must match the id in this layout.
      id = R.id.bank_logo;
      SimpleDraweeView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // Here the layout's top element must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ItemShopWareP24PaymentMethodBinding((FrameLayout) rootView, bankLogo, bankName);
    }
    // If bank_logo is missing, bank_name is never searched and the message names bank_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
