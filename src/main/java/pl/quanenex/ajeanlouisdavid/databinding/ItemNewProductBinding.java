/*
 * Binds the item_new_product layout to typed fields: a RelativeLayout root and eleven children.
 * These cover a cart image, a favourite toggle, product and voucher images, a name, a price and a
 * crossed price, an unavailable frame, a square container, a linear layout and a voucher frame.
 * Both inflate overloads end in bind. bind checks each child by id in a fixed order and returns a
 * full binding or throws for the first id not found. Ids come from two different R classes, so the
 * layout must use matching ids from both.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget;
import pl.quanenex.ajeanlouisdavid.widgets.layout.SquareLayout;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;
import pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView;

/**
 * An instance only exists once all eleven children were found, so every public field is non-null
 * for its whole life.
 */
public final class ItemNewProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView productCartImage;

  @NonNull
  public final FavoriteToggleWidget productFavWidget;

  @NonNull
  public final SimpleDraweeView productImageIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final AmountTextView productPriceTv;

  @NonNull
  public final FrameLayout productUnavailableContainer;

  @NonNull
  public final SquareLayout productsContainer;

  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final CrossedAmountTextView regularProductPrice;

  @NonNull
  public final FrameLayout voucherContainer;

  @NonNull
  public final SimpleDraweeView voucherImageIv;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private ItemNewProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView productCartImage, @NonNull FavoriteToggleWidget productFavWidget,
      @NonNull SimpleDraweeView productImageIv, @NonNull TextView productNameTv,
      @NonNull AmountTextView productPriceTv, @NonNull FrameLayout productUnavailableContainer,
      @NonNull SquareLayout productsContainer, @NonNull LinearLayout productsLayout,
      @NonNull CrossedAmountTextView regularProductPrice, @NonNull FrameLayout voucherContainer,
      @NonNull SimpleDraweeView voucherImageIv) {
    this.rootView = rootView;
    this.productCartImage = productCartImage;
    this.productFavWidget = productFavWidget;
    this.productImageIv = productImageIv;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.productUnavailableContainer = productUnavailableContainer;
    this.productsContainer = productsContainer;
    this.productsLayout = productsLayout;
    this.regularProductPrice = regularProductPrice;
    this.voucherContainer = voucherContainer;
    this.voucherImageIv = voucherImageIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; the parent only
    // supplies layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_new_product, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all eleven ids, else this throws a
   * NullPointerException naming a missing id or a ClassCastException at the cast.
   */
  @NonNull
  public static ItemNewProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Most ids here come from pl.melrinex.R. productsLayout and voucherImageIv come from
      // this package's R. Each must match the id used in the layout, or bind throws.
      id = pl.melrinex.R.id.productCartImage;
      // Lookups run from productCartImage to voucherImageIv; if productNameTv and voucherContainer
      // are both missing, id holds the productNameTv id when the block is left, and only that one
      // is named.
      ImageView productCartImage = ViewBindings.findChildViewById(rootView, id);
      if (productCartImage == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.productFavWidget;
      FavoriteToggleWidget productFavWidget = ViewBindings.findChildViewById(rootView, id);
      if (productFavWidget == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.productImageIv;
      SimpleDraweeView productImageIv = ViewBindings.findChildViewById(rootView, id);
      if (productImageIv == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.productPriceTv;
      AmountTextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_unavailable_container;
      FrameLayout productUnavailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (productUnavailableContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.productsContainer;
      SquareLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.productsLayout;
      LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.regular_product_price;
      CrossedAmountTextView regularProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularProductPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.voucherContainer;
      FrameLayout voucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherContainer == null) {
        break missingId;
      }

      id = R.id.voucherImageIv;
      SimpleDraweeView voucherImageIv = ViewBindings.findChildViewById(rootView, id);
      if (voucherImageIv == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of the wrong type fails here.
      return new ItemNewProductBinding((RelativeLayout) rootView, productCartImage, productFavWidget,
          productImageIv, productNameTv, productPriceTv, productUnavailableContainer,
          productsContainer, productsLayout, regularProductPrice, voucherContainer, voucherImageIv);
    }
    // getResourceName gives the full name of whichever id stopped the search, from either R class;
    // it throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
