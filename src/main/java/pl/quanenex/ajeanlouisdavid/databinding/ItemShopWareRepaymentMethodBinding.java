/*
 * Holds a repayment-method row with a LinearLayout root and six child views: a blikCode EditText,
 * a guideline, an action-indicator image, a LinearLayout container, an icon and a name text. Both
 * inflate overloads end in bind. bind resolves the views by id in the order the fields are
 * declared and constructs the object only when all six are present. If one is absent, the
 * exception names the first missing view in that order, so a returned instance has no null fields.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemShopWareRepaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText blikCode;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView paymentMethodActionIndicator;

  @NonNull
  public final LinearLayout paymentMethodBlikCodeContainer;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodName;

  /**
   * Private, so instances come only from bind after all six lookups pass. The arguments are stored
   * in the order given.
   */
  private ItemShopWareRepaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull EditText blikCode, @NonNull Guideline guideline,
      @NonNull ImageView paymentMethodActionIndicator,
      @NonNull LinearLayout paymentMethodBlikCodeContainer,
      @NonNull ImageView paymentMethodIcon, @NonNull TextView paymentMethodName) {
    this.rootView = rootView;
    this.blikCode = blikCode;
    this.guideline = guideline;
    this.paymentMethodActionIndicator = paymentMethodActionIndicator;
    this.paymentMethodBlikCodeContainer = paymentMethodBlikCodeContainer;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodName = paymentMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareRepaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareRepaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false builds the root's layout params
    // without adding it. If attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_shop_ware_repayment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareRepaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break below skips the constructor and leaves id set to the lookup that failed. If, say,
    // blik_code and payment_method_icon are both absent, only blik_code is reported, because it is
    // checked first.
    missingId: {
      id = pl.melrinex.R.id.blik_code;
      EditText blikCode = ViewBindings.findChildViewById(rootView, id);
      if (blikCode == null) {
        break missingId;
      }

      // Only this id comes from this package's R. Every other lookup here uses
      // pl.melrinex.R.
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

      id = pl.melrinex.R.id.payment_method_blik_code_container;
      // A LinearLayout is expected here. If the view under this id has another class, the
      // assignment throws ClassCastException.
      LinearLayout paymentMethodBlikCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBlikCodeContainer == null) {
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

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new ItemShopWareRepaymentMethodBinding((LinearLayout) rootView, blikCode, guideline,
          paymentMethodActionIndicator, paymentMethodBlikCodeContainer, paymentMethodIcon,
          paymentMethodName);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
