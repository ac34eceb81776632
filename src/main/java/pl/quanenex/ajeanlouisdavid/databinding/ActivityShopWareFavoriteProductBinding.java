/*
 * Binds the activity_shop_ware_favorite_product layout to typed fields. inflate builds the tree
 * and hands it to bind. bind looks up the empty-state container, the product list and the
 * product-list button in turn, then treats the SwipeRefreshLayout root as the swipe container as
 * well. A missing child makes bind throw with that view's resource name, so a returned binding
 * carries all five views.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWareFavoriteProductBinding implements ViewBinding {

  @NonNull
  private final SwipeRefreshLayout rootView;

  public final @NonNull LinearLayout favoriteProductsEmptyStateContainer;

  public final @NonNull RecyclerView favoriteProductsList;

  public final @NonNull Button favoriteProductsProductListBtn;

  public final @NonNull SwipeRefreshLayout favoriteProductsSwipeContainer;

  private ActivityShopWareFavoriteProductBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout favoriteProductsEmptyStateContainer,
      @NonNull RecyclerView favoriteProductsList,
      @NonNull Button favoriteProductsProductListBtn,
      @NonNull SwipeRefreshLayout favoriteProductsSwipeContainer) {
    this.rootView = rootView;
    this.favoriteProductsEmptyStateContainer = favoriteProductsEmptyStateContainer;
    this.favoriteProductsList = favoriteProductsList;
    this.favoriteProductsProductListBtn = favoriteProductsProductListBtn;
    this.favoriteProductsSwipeContainer = favoriteProductsSwipeContainer;
  }

  @Override
  public @NonNull SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only. The explicit addView below runs only
    // when attachToParent is true, and it needs parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_shop_ware_favorite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareFavoriteProductBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so whichever break fires leaves the failing ID behind.
    // If favorite_products_product_list_btn is absent, the empty-state container and the list were
    // already found, and the message names the button.
    missingId: {
      id = pl.melrinex.R.id.favorite_products_empty_state_container;
      LinearLayout favoriteProductsEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsEmptyStateContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.favorite_products_list;
      RecyclerView favoriteProductsList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.favorite_products_product_list_btn;
      Button favoriteProductsProductListBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsProductListBtn == null) {
        break missingId;
      }

      // The swipe container is the root itself, so it is cast rather than searched for. A
      // non-SwipeRefreshLayout root raises ClassCastException here instead of the missing-ID
      // error.
      SwipeRefreshLayout favoriteProductsSwipeContainer = (SwipeRefreshLayout) rootView;

      // The first and last arguments are the same object, so favoriteProductsSwipeContainer and
      // getRoot() return the same view.
      return new ActivityShopWareFavoriteProductBinding((SwipeRefreshLayout) rootView,
          favoriteProductsEmptyStateContainer, favoriteProductsList, favoriteProductsProductListBtn,
          favoriteProductsSwipeContainer);
    }
    // getResourceName gives the "package:type/name" form of the ID, and that text goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
