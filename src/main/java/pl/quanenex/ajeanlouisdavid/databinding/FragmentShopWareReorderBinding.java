/*
 * Gives typed access to the reorder screen's views: an empty-state container, a go-to-product
 * button and the product list, all below a SwipeRefreshLayout root. inflate builds the layout and
 * passes its root to bind. bind finds the three children by id in order and takes the swipe layout
 * from the root itself. getRoot and reorderSwipeLayout therefore return the same object.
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

public final class FragmentShopWareReorderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout reorderProductEmptyState;

  @NonNull
  public final Button reorderProductGoToProduct;

  @NonNull
  public final RecyclerView reorderProductList;

  /**
   * The same object as rootView: the layout's root is the swipe layout, so this field offers a
   * second, named handle on it rather than a separate view.
   */
  @NonNull
  public final SwipeRefreshLayout reorderSwipeLayout;

  private FragmentShopWareReorderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout reorderProductEmptyState, @NonNull Button reorderProductGoToProduct,
      @NonNull RecyclerView reorderProductList, @NonNull SwipeRefreshLayout reorderSwipeLayout) {
    this.rootView = rootView;
    this.reorderProductEmptyState = reorderProductEmptyState;
    this.reorderProductGoToProduct = reorderProductGoToProduct;
    this.reorderProductList = reorderProductList;
    this.reorderSwipeLayout = reorderSwipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopWareReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWareReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root, which bind needs, rather than
    // parent; passing true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_shop_ware_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopWareReorderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Only the three child views are checked; the swipe layout never goes through this null
      // check, because it is the root and findChildViewById searches only below it.
      id = pl.melrinex.R.id.reorder_product_empty_state;
      LinearLayout reorderProductEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (reorderProductEmptyState == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.reorder_product_go_to_product;
      Button reorderProductGoToProduct = ViewBindings.findChildViewById(rootView, id);
      if (reorderProductGoToProduct == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.reorder_product_list;
      RecyclerView reorderProductList = ViewBindings.findChildViewById(rootView, id);
      if (reorderProductList == null) {
        break missingId;
      }

      // Taken by cast instead of an id lookup because the root view is the swipe layout. A root of
      // another type throws ClassCastException here, after all three children were found.
      SwipeRefreshLayout reorderSwipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentShopWareReorderBinding((SwipeRefreshLayout) rootView,
          reorderProductEmptyState, reorderProductGoToProduct, reorderProductList,
          reorderSwipeLayout);
    }
    // id keeps the id of the failed lookup, so the reported resource name is that of the first
    // missing child in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
