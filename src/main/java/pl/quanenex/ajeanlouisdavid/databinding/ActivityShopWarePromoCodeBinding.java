/*
 * Binds the promo code screen, a NestedScrollView root holding a code input field and a save
 * button. inflate builds the tree and passes it to bind, which resolves both views or throws
 * naming the first missing id.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWarePromoCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText codeEditText;

  private ActivityShopWarePromoCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonSave, @NonNull EditText codeEditText) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.codeEditText = codeEditText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWarePromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWarePromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, rather than the parent, goes to bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_ware_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWarePromoCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_save is checked before code_edit_text, so when both are absent the exception
      // reports button_save only.
      id = pl.melrinex.R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.code_edit_text;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      // This cast requires the layout root to be a NestedScrollView, or it throws
      // ClassCastException.
      return new ActivityShopWarePromoCodeBinding((NestedScrollView) rootView, buttonSave,
          codeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
