/*
 * Binds the item_ytlink_slider layout. inflate builds the view tree and hands it to bind, which
 * looks up the image and text children by id and keeps typed references to them alongside the
 * LinearLayout root. Callers either inflate a fresh tree or bind an existing view, then read the
 * public fields instead of searching the tree themselves.
 */
package pl.melrinex.ytlinks_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.ytlinks_ui.R;

@SuppressWarnings("unused")
public final class ItemYtlinkSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shopWareStartYtlinkImage;

  @NonNull
  public final TextView shopWareStartYtlinkText;

  private ItemYtlinkSliderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shopWareStartYtlinkImage,
      @NonNull TextView shopWareStartYtlinkText) {
    this.rootView = rootView;
    this.shopWareStartYtlinkImage = shopWareStartYtlinkImage;
    this.shopWareStartYtlinkText = shopWareStartYtlinkText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYtlinkSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYtlinkSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params,
    // while the add happens by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_ytlink_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYtlinkSliderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // Lookups run in field order. A failed lookup breaks out of this block with id still holding
    // that lookup's value, so the error names the first missing child.
    missingId: {
      id = R.id.shop_ware_start_ytlink_image;
      ImageView shopWareStartYtlinkImage = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartYtlinkImage == null) {
        break missingId;
      }

      id = R.id.shop_ware_start_ytlink_text;
      TextView shopWareStartYtlinkText = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartYtlinkText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemYtlinkSliderBinding((LinearLayout) rootView, shopWareStartYtlinkImage,
          shopWareStartYtlinkText);
    }
    // getResourceName turns the int id into a readable name. For example, when the text view is
    // absent, the name ends in id/shop_ware_start_ytlink_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
