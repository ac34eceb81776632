/*
 * Binds the item_shop_ware_favorite_product layout to eight public view fields under a
 * ConstraintLayout root. These are an add-to-cart icon, current and crossed regular prices, a
 * favorite toggle, the thumbnail container and image, a title and an unavailable-product
 * container. inflate builds the view and passes it to bind, which resolves every child by id in
 * declaration order and calls the private constructor only when all eight are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget;
import pl.quanenex.ajeanlouisdavid.widgets.layout.SquareLayout;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;
import pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView;

public final class ItemShopWareFavoriteProductBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; bind casts the inflated root to ConstraintLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteProductsItemAddToCart;

  @NonNull
  public final AmountTextView favoriteProductsItemCurrentPrice;

  /**
   * A custom widget type; the view under favorite_products_item_icon must be a
   * FavoriteToggleWidget, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final FavoriteToggleWidget favoriteProductsItemIcon;

  @NonNull
  public final CrossedAmountTextView favoriteProductsItemRegularPrice;

  @NonNull
  public final SquareLayout favoriteProductsItemThumbnailContainer;

  @NonNull
  public final SimpleDraweeView favoriteProductsItemThumbnailImage;

  @NonNull
  public final TextView favoriteProductsItemTitle;

  /**
   * Bound like any other field; this class does not change its visibility, so showing or hiding it
   * is up to the caller.
   */
  @NonNull
  public final FrameLayout productUnavailableContainer;

  /**
   * Only bind calls this; it stores the references and does no checking, relying on bind having
   * found all of them.
   */
  private ItemShopWareFavoriteProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteProductsItemAddToCart,
      @NonNull AmountTextView favoriteProductsItemCurrentPrice,
      @NonNull FavoriteToggleWidget favoriteProductsItemIcon,
      @NonNull CrossedAmountTextView favoriteProductsItemRegularPrice,
      @NonNull SquareLayout favoriteProductsItemThumbnailContainer,
      @NonNull SimpleDraweeView favoriteProductsItemThumbnailImage,
      @NonNull TextView favoriteProductsItemTitle,
      @NonNull FrameLayout productUnavailableContainer) {
    this.rootView = rootView;
    this.favoriteProductsItemAddToCart = favoriteProductsItemAddToCart;
    this.favoriteProductsItemCurrentPrice = favoriteProductsItemCurrentPrice;
    this.favoriteProductsItemIcon = favoriteProductsItemIcon;
    this.favoriteProductsItemRegularPrice = favoriteProductsItemRegularPrice;
    this.favoriteProductsItemThumbnailContainer = favoriteProductsItemThumbnailContainer;
    this.favoriteProductsItemThumbnailImage = favoriteProductsItemThumbnailImage;
    this.favoriteProductsItemTitle = favoriteProductsItemTitle;
    this.productUnavailableContainer = productUnavailableContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false makes inflate return the
    // product row itself, which bind must receive as its root.
    View root = inflater.inflate(R.layout.item_shop_ware_favorite_product, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareFavoriteProductBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves this block with the id of the view
    // that was not found.
    missingId: {
      id = pl.melrinex.R.id.favorite_products_item_add_to_cart;
      ImageView favoriteProductsItemAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsItemAddToCart == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.favorite_products_item_current_price;
      AmountTextView favoriteProductsItemCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsItemCurrentPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.favorite_products_item_icon;
      FavoriteToggleWidget favoriteProductsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsItemIcon == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.favorite_products_item_regular_price;
      CrossedAmountTextView favoriteProductsItemRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsItemRegularPrice == null) {
        break missingId;
      }

      // The thumbnail container id comes from pl.quanenex.ajeanlouisdavid.R, while the rest use
      // pl.melrinex.R.
      id = R.id.favorite_products_item_thumbnail_container;
      SquareLayout favoriteProductsItemThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsItemThumbnailContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.favorite_products_item_thumbnail_image;
      SimpleDraweeView favoriteProductsItemThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsItemThumbnailImage == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.favorite_products_item_title;
      TextView favoriteProductsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsItemTitle == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_unavailable_container;
      FrameLayout productUnavailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (productUnavailableContainer == null) {
        break missingId;
      }

      // All eight lookups have succeeded here, so every field passed on is non-null, matching the
      // @NonNull annotations.
      return new ItemShopWareFavoriteProductBinding((ConstraintLayout) rootView,
          favoriteProductsItemAddToCart, favoriteProductsItemCurrentPrice, favoriteProductsItemIcon,
          favoriteProductsItemRegularPrice, favoriteProductsItemThumbnailContainer,
          favoriteProductsItemThumbnailImage, favoriteProductsItemTitle,
          productUnavailableContainer);
    }
    // Example: if only product_unavailable_container is missing, seven lookups succeed, the eighth
    // breaks out, and getResourceName supplies that id's full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
