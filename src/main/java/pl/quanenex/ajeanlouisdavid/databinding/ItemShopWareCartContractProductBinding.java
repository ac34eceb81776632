/*
 * Binds the item_shop_ware_cart_contract_product layout to ten public view fields under a
 * ConstraintLayout root: a cart row with thumbnail, name, prices, quantity widget, a remove icon
 * and a nested bundle list. The inflate overloads create the view and pass it to bind. bind looks
 * up each child in a fixed order and constructs the binding only after all ten are found. The
 * first missing view aborts binding with a NullPointerException naming its id, so a partially
 * filled instance is never returned.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.ShopWareWidgetProductAmount;
import pl.quanenex.ajeanlouisdavid.widgets.layout.SquareLayout;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;
import pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView;

public final class ItemShopWareCartContractProductBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartContractBundleItemRemove;

  @NonNull
  public final LinearLayout cartContractItemBundleContainer;

  /**
   * Only looked up here; this class sets no adapter or layout manager on the nested list.
   */
  @NonNull
  public final RecyclerView cartContractItemBundleList;

  @NonNull
  public final AmountTextView cartContractItemCurrentPrice;

  @NonNull
  public final TextView cartContractItemName;

  @NonNull
  public final ShopWareWidgetProductAmount cartContractItemQuantity;

  @NonNull
  public final CrossedAmountTextView cartContractItemRegularPrice;

  @NonNull
  public final TextView cartContractItemUnitPrice;

  @NonNull
  public final SimpleDraweeView cartContractThumbnail;

  @NonNull
  public final SquareLayout cartContractThumbnailContainer;

  /**
   * Private, so instances come only from bind; it only stores the references, in the same order
   * bind finds them.
   */
  private ItemShopWareCartContractProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartContractBundleItemRemove,
      @NonNull LinearLayout cartContractItemBundleContainer,
      @NonNull RecyclerView cartContractItemBundleList,
      @NonNull AmountTextView cartContractItemCurrentPrice,
      @NonNull TextView cartContractItemName,
      @NonNull ShopWareWidgetProductAmount cartContractItemQuantity,
      @NonNull CrossedAmountTextView cartContractItemRegularPrice,
      @NonNull TextView cartContractItemUnitPrice,
      @NonNull SimpleDraweeView cartContractThumbnail,
      @NonNull SquareLayout cartContractThumbnailContainer) {
    this.rootView = rootView;
    this.cartContractBundleItemRemove = cartContractBundleItemRemove;
    this.cartContractItemBundleContainer = cartContractItemBundleContainer;
    this.cartContractItemBundleList = cartContractItemBundleList;
    this.cartContractItemCurrentPrice = cartContractItemCurrentPrice;
    this.cartContractItemName = cartContractItemName;
    this.cartContractItemQuantity = cartContractItemQuantity;
    this.cartContractItemRegularPrice = cartContractItemRegularPrice;
    this.cartContractItemUnitPrice = cartContractItemUnitPrice;
    this.cartContractThumbnail = cartContractThumbnail;
    this.cartContractThumbnailContainer = cartContractThumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareCartContractProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is left detached and gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareCartContractProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false lets the inflater build layout params from the
    // parent while returning the row view itself, which bind expects. When the row is created for
    // a RecyclerView adapter, attachToParent must be false because RecyclerView adds item views
    // itself.
    View root = inflater.inflate(R.layout.item_shop_ware_cart_contract_product, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareCartContractProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a break leaves this block, id names
    // exactly the view that was not found.
    missingId: {
      id = pl.melrinex.R.id.cart_contract_bundle_item_remove;
      ImageView cartContractBundleItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (cartContractBundleItemRemove == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_item_bundle_container;
      LinearLayout cartContractItemBundleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContractItemBundleContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_item_bundle_list;
      // The type comes from the assignment target; if the view under this id is of another class,
      // the generic findChildViewById result fails with ClassCastException at this line.
      RecyclerView cartContractItemBundleList = ViewBindings.findChildViewById(rootView, id);
      if (cartContractItemBundleList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_item_current_price;
      AmountTextView cartContractItemCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartContractItemCurrentPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_item_name;
      TextView cartContractItemName = ViewBindings.findChildViewById(rootView, id);
      if (cartContractItemName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_item_quantity;
      ShopWareWidgetProductAmount cartContractItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cartContractItemQuantity == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_item_regular_price;
      CrossedAmountTextView cartContractItemRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartContractItemRegularPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_item_unit_price;
      TextView cartContractItemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartContractItemUnitPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cart_contract_thumbnail;
      SimpleDraweeView cartContractThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cartContractThumbnail == null) {
        break missingId;
      }

      // This id is taken from pl.quanenex.ajeanlouisdavid.R, while the other lookups use
      // pl.melrinex.R. The layout must carry the id under the class this line names.
      id = R.id.cart_contract_thumbnail_container;
      SquareLayout cartContractThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContractThumbnailContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires the layout's root to
      // be a ConstraintLayout.
      return new ItemShopWareCartContractProductBinding((ConstraintLayout) rootView,
          cartContractBundleItemRemove, cartContractItemBundleContainer, cartContractItemBundleList,
          cartContractItemCurrentPrice, cartContractItemName, cartContractItemQuantity,
          cartContractItemRegularPrice, cartContractItemUnitPrice, cartContractThumbnail,
          cartContractThumbnailContainer);
    }
    // getResourceName turns the int id into its package:type/entry name. Example: if only the
    // quantity widget is missing, the first five finds succeed, id holds
    // cart_contract_item_quantity, and the remaining four lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
