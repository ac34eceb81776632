/*
 * Holds one inflated payment-method row, whose root is a ConstraintLayout, together with direct
 * references to its guideline, two image views and name text. Both inflate overloads end in bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up each view by id in a
 * fixed order and runs the constructor only after all four are found, so every field of a returned
 * instance is non-null.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemShopWarePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView paymentMethodActionIndicator;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodName;

  /**
   * Private, so the only way to get an instance is through bind, once every view has been found.
   */
  private ItemShopWarePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView paymentMethodActionIndicator,
      @NonNull ImageView paymentMethodIcon, @NonNull TextView paymentMethodName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.paymentMethodActionIndicator = paymentMethodActionIndicator;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodName = paymentMethodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWarePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWarePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build the root's layout
    // params from that parent without adding the root. The add happens below instead, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_shop_ware_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWarePaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and reaches the throw with id still set to
    // the view that was not found. If several views are missing, the first one in this order is
    // named.
    missingId: {
      // This id comes from this package's R. The other three come from pl.melrinex.R.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_method_action_indicator;
      ImageView paymentMethodActionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodActionIndicator == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_method_icon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_method_name;
      TextView paymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemShopWarePaymentMethodBinding((ConstraintLayout) rootView, guideline,
          paymentMethodActionIndicator, paymentMethodIcon, paymentMethodName);
    }
    // getResourceName returns the id's full package:type/entry name, for example one ending in
    // id/payment_method_icon when that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
