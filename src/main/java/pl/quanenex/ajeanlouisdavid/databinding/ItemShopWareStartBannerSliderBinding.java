/*
 * Binds the item_shop_ware_start_banner_slider layout: a FrameLayout root holding one
 * WrapContentDraweeView. inflate builds the tree and passes it to bind, which looks up the single
 * image by id. If the image is missing, bind throws a NullPointerException with the id's resource
 * name; otherwise it wraps the root and the image in a new binding.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.util.view.WrapContentDraweeView;

public final class ItemShopWareStartBannerSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WrapContentDraweeView shopWareStartSliderImage;

  private ItemShopWareStartBannerSliderBinding(@NonNull FrameLayout rootView,
      @NonNull WrapContentDraweeView shopWareStartSliderImage) {
    this.rootView = rootView;
    this.shopWareStartSliderImage = shopWareStartSliderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareStartBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareStartBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the root is added by hand
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.item_shop_ware_start_banner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareStartBannerSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The image id comes from pl.melrinex.R, not from this package's R.
      id = pl.melrinex.R.id.shop_ware_start_slider_image;
      WrapContentDraweeView shopWareStartSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartSliderImage == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is given another kind of
      // view.
      return new ItemShopWareStartBannerSliderBinding((FrameLayout) rootView, shopWareStartSliderImage);
    }
    // Runs only after the break, when the image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
