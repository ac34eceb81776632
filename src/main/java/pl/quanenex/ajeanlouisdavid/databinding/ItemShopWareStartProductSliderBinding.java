/*
 * Binds item_shop_ware_start_product_slider, whose root view is itself a
 * ShopWareStartProductSlider, so there are no child lookups. bind casts the root once and stores
 * it in both rootView and shopWareStartProductSlider, so the two fields refer to the same object.
 * inflate follows the same path as the other bindings: it inflates with the parent for layout
 * params, optionally attaches by hand, then calls bind.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.ShopWareStartProductSlider;

public final class ItemShopWareStartProductSliderBinding implements ViewBinding {
  @NonNull
  private final ShopWareStartProductSlider rootView;

  @NonNull
  public final ShopWareStartProductSlider shopWareStartProductSlider;

  private ItemShopWareStartProductSliderBinding(@NonNull ShopWareStartProductSlider rootView,
      @NonNull ShopWareStartProductSlider shopWareStartProductSlider) {
    this.rootView = rootView;
    this.shopWareStartProductSlider = shopWareStartProductSlider;
  }

  @Override
  @NonNull
  public ShopWareStartProductSlider getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareStartProductSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareStartProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    View root = inflater.inflate(R.layout.item_shop_ware_start_product_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareStartProductSliderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ShopWareStartProductSlider shopWareStartProductSlider = (ShopWareStartProductSlider) rootView;

    return new ItemShopWareStartProductSliderBinding((ShopWareStartProductSlider) rootView, shopWareStartProductSlider);
  }
}
