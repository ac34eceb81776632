/*
 * Binds the item_shop_ware_cart_contract_bundle_product layout to typed fields: a thumbnail, a
 * title and a unit price under a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves every child by id before calling the private constructor. An instance therefore exists
 * only when all three views were found.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

public final class ItemShopWareCartContractBundleProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cartContractBundleItemThumbnail;

  @NonNull
  public final TextView cartContractBundleItemTitle;

  @NonNull
  public final AmountTextView cartContractBundleUnitPrice;

  private ItemShopWareCartContractBundleProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cartContractBundleItemThumbnail,
      @NonNull TextView cartContractBundleItemTitle,
      @NonNull AmountTextView cartContractBundleUnitPrice) {
    this.rootView = rootView;
    this.cartContractBundleItemThumbnail = cartContractBundleItemThumbnail;
    this.cartContractBundleItemTitle = cartContractBundleItemTitle;
    this.cartContractBundleUnitPrice = cartContractBundleUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareCartContractBundleProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareCartContractBundleProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated view itself, which bind
    // needs as its root; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_shop_ware_cart_contract_bundle_product, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareCartContractBundleProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first null breaks out of this labeled block with id still
    // holding that view's id, skipping the return.
    missingId: {
      id = pl.melrinex.R.id.cart_contract_bundle_item_thumbnail;
      SimpleDraweeView cartContractBundleItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cartContractBundleItemThumbnail == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_bundle_item_title;
      TextView cartContractBundleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartContractBundleItemTitle == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_bundle_unit_price;
      AmountTextView cartContractBundleUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartContractBundleUnitPrice == null) {
        break missingId;
      }

      return new ItemShopWareCartContractBundleProductBinding((ConstraintLayout) rootView,
          cartContractBundleItemThumbnail, cartContractBundleItemTitle,
          cartContractBundleUnitPrice);
    }
    // Example: with the thumbnail present and the title absent, id equals
    // cart_contract_bundle_item_title at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
