/*
 * Binds the add-to-cart result dialog layout to typed fields. These cover two lists, the empty and
 * recommended containers, a close icon, two buttons, a product row and a title. inflate creates
 * the tree unattached and passes it to bind, which looks up each child in a fixed order and throws
 * on the first missing id. The product row is wrapped in its own ItemShopWareOrderedProductBinding
 * instead of being kept as a bare view. The NestedScrollView root is exposed both by getRoot and
 * as scrollableContainer. Every id except titleProduct comes from pl.melrinex.R.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView;

public final class DialogShopWareAddToCartResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView addToCartCrossSellingList;

  @NonNull
  public final FrameLayout addToCartEmptyContainer;

  @NonNull
  public final LinearLayout addToCartRecommendedContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button continueShoppingBtn;

  @NonNull
  public final Button gotToCartBtn;

  /**
   * Holds the nested binding built from the product_container view, not that view itself.
   */
  @NonNull
  public final ItemShopWareOrderedProductBinding productContainer;

  @NonNull
  public final RecyclerView productList;

  /**
   * The root itself, stored again under this name.
   */
  @NonNull
  public final NestedScrollView scrollableContainer;

  @NonNull
  public final UnderlinedTextView titleProduct;

  private DialogShopWareAddToCartResultBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView addToCartCrossSellingList,
      @NonNull FrameLayout addToCartEmptyContainer,
      @NonNull LinearLayout addToCartRecommendedContainer, @NonNull ImageView closeButton,
      @NonNull Button continueShoppingBtn, @NonNull Button gotToCartBtn,
      @NonNull ItemShopWareOrderedProductBinding productContainer,
      @NonNull RecyclerView productList, @NonNull NestedScrollView scrollableContainer,
      @NonNull UnderlinedTextView titleProduct) {
    this.rootView = rootView;
    this.addToCartCrossSellingList = addToCartCrossSellingList;
    this.addToCartEmptyContainer = addToCartEmptyContainer;
    this.addToCartRecommendedContainer = addToCartRecommendedContainer;
    this.closeButton = closeButton;
    this.continueShoppingBtn = continueShoppingBtn;
    this.gotToCartBtn = gotToCartBtn;
    this.productContainer = productContainer;
    this.productList = productList;
    this.scrollableContainer = scrollableContainer;
    this.titleProduct = titleProduct;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopWareAddToCartResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopWareAddToCartResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root; the optional parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_shop_ware_add_to_cart_result, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopWareAddToCartResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = pl.melrinex.R.id.add_to_cart_cross_selling_list;
      RecyclerView addToCartCrossSellingList = ViewBindings.findChildViewById(rootView, id);
      if (addToCartCrossSellingList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.add_to_cart_empty_container;
      FrameLayout addToCartEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToCartEmptyContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.add_to_cart_recommended_container;
      LinearLayout addToCartRecommendedContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToCartRecommendedContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.continue_shopping_btn;
      Button continueShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.got_to_cart_btn;
      Button gotToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotToCartBtn == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_container;
      // Looked up as a plain View and then handed to the nested binding's bind method.
      View productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }
      // Runs as soon as the container is found. If the nested bind throws, that exception
      // propagates from here before product_list and titleProduct are checked.
      ItemShopWareOrderedProductBinding productContainerBinding = ItemShopWareOrderedProductBinding.bind(productContainer);

      id = pl.melrinex.R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The cast sits between two lookups but does not change id, so the error path still reports
      // product_list or titleProduct correctly.
      NestedScrollView scrollableContainer = (NestedScrollView) rootView;

      // This is the only id in this class resolved through the app's own R class.
      id = R.id.titleProduct;
      UnderlinedTextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw container view, and passes the cast root
      // twice.
      return new DialogShopWareAddToCartResultBinding((NestedScrollView) rootView,
          addToCartCrossSellingList, addToCartEmptyContainer, addToCartRecommendedContainer,
          closeButton, continueShoppingBtn, gotToCartBtn, productContainerBinding, productList,
          scrollableContainer, titleProduct);
    }
    // Builds the message from the resource name of the id that failed, for example product_list
    // when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
