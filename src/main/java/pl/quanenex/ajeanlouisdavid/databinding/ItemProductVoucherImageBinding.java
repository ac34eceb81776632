/*
 * Wraps the item_product_voucher_image layout, whose root is a single SimpleDraweeView. bind
 * checks for null, casts, and stores that one view twice, as the root and as
 * productDetailsImageIv.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Same structure as the product image binding but tied to the voucher image layout, so the two
 * layouts can be edited independently.
 */
public final class ItemProductVoucherImageBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  /**
   * Refers to the root view itself; there is no separate child with this name to search for.
   */
  @NonNull
  public final SimpleDraweeView productDetailsImageIv;

  private ItemProductVoucherImageBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView productDetailsImageIv) {
    this.rootView = rootView;
    this.productDetailsImageIv = productDetailsImageIv;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVoucherImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVoucherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_voucher_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVoucherImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the image is the root; a root that is not a SimpleDraweeView
    // throws a ClassCastException at this cast.
    SimpleDraweeView productDetailsImageIv = (SimpleDraweeView) rootView;

    return new ItemProductVoucherImageBinding((SimpleDraweeView) rootView, productDetailsImageIv);
  }
}
