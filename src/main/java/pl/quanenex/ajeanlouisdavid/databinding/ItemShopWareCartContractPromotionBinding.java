/*
 * Binds the item_shop_ware_cart_contract_promotion layout to three public fields: a normal price,
 * a thumbnail and a title under a ConstraintLayout root. The inflate overloads inflate the layout
 * and hand it to bind. bind finds each child by id and builds the binding only when all three
 * exist; otherwise it throws with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

public final class ItemShopWareCartContractPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AmountTextView, so the view under this id in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final AmountTextView cartContractItemPromotionNormalPrice;

  @NonNull
  public final ImageView cartContractItemPromotionThumbnail;

  @NonNull
  public final TextView cartContractItemPromotionTitle;

  private ItemShopWareCartContractPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountTextView cartContractItemPromotionNormalPrice,
      @NonNull ImageView cartContractItemPromotionThumbnail,
      @NonNull TextView cartContractItemPromotionTitle) {
    this.rootView = rootView;
    this.cartContractItemPromotionNormalPrice = cartContractItemPromotionNormalPrice;
    this.cartContractItemPromotionThumbnail = cartContractItemPromotionThumbnail;
    this.cartContractItemPromotionTitle = cartContractItemPromotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareCartContractPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareCartContractPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is the promotion row itself; attaching,
    // if asked for, follows below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_ware_cart_contract_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareCartContractPromotionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to that
    // lookup's id.
    missingId: {
      id = pl.melrinex.R.id.cart_contract_item_promotion_normal_price;
      AmountTextView cartContractItemPromotionNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartContractItemPromotionNormalPrice == null) {
        break missingId;
      }

      // This id comes from pl.quanenex.ajeanlouisdavid.R, unlike the title and price ids.
      id = R.id.cart_contract_item_promotion_thumbnail;
      ImageView cartContractItemPromotionThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cartContractItemPromotionThumbnail == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_item_promotion_title;
      TextView cartContractItemPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartContractItemPromotionTitle == null) {
        break missingId;
      }

      // Runs only after the normal price, thumbnail and title were all found, in that order.
      return new ItemShopWareCartContractPromotionBinding((ConstraintLayout) rootView,
          cartContractItemPromotionNormalPrice, cartContractItemPromotionThumbnail,
          cartContractItemPromotionTitle);
    }
    // Example: a layout lacking only the title passes the first two lookups, so the exception
    // message names cart_contract_item_promotion_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
