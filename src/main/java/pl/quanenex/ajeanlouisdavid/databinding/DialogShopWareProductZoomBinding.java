/*
 * Binds the product zoom dialog layout to typed fields. The layout has a ConstraintLayout root
 * with a close icon and a SimpleDraweeView image. inflate creates the tree unattached and passes
 * it to bind, which looks up the icon and the image by id and throws on the first one absent. The
 * root is exposed both by getRoot and as dialogShopWareProductZoomContainer.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;

public final class DialogShopWareProductZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogShopWareProductZoomClose;

  /**
   * Same object as rootView, filled by a cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout dialogShopWareProductZoomContainer;

  @NonNull
  public final SimpleDraweeView dialogShopWareProductZoomImage;

  private DialogShopWareProductZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogShopWareProductZoomClose,
      @NonNull ConstraintLayout dialogShopWareProductZoomContainer,
      @NonNull SimpleDraweeView dialogShopWareProductZoomImage) {
    this.rootView = rootView;
    this.dialogShopWareProductZoomClose = dialogShopWareProductZoomClose;
    this.dialogShopWareProductZoomContainer = dialogShopWareProductZoomContainer;
    this.dialogShopWareProductZoomImage = dialogShopWareProductZoomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopWareProductZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopWareProductZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root itself; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.dialog_shop_ware_product_zoom, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopWareProductZoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dialog_shop_ware_product_zoom_close;
      ImageView dialogShopWareProductZoomClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogShopWareProductZoomClose == null) {
        break missingId;
      }

      // This cast runs between the two lookups. For a root that is not a ConstraintLayout it
      // throws ClassCastException before the image is checked, so that case never reaches the
      // missing-view error.
      ConstraintLayout dialogShopWareProductZoomContainer = (ConstraintLayout) rootView;

      id = R.id.dialog_shop_ware_product_zoom_image;
      SimpleDraweeView dialogShopWareProductZoomImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogShopWareProductZoomImage == null) {
        break missingId;
      }

      // Every argument is non-null, because each lookup above was checked before this point.
      return new DialogShopWareProductZoomBinding((ConstraintLayout) rootView,
          dialogShopWareProductZoomClose, dialogShopWareProductZoomContainer,
          dialogShopWareProductZoomImage);
    }
    // Reports either the close icon or the image, whichever lookup was the first to come back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
