/*
 * Gives a category product screen typed access to its filters button, its product RecyclerView and
 * the SwipeRefreshLayout around it. inflate creates the view tree for
 * fragment_shop_ware_category_product and passes the root to bind. bind resolves the three ids in
 * order and throws, naming the first one that is absent.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Binding for fragment_shop_ware_category_product with a ConstraintLayout root and three required
 * views, all resolved from pl.melrinex.R.
 */
public final class FragmentShopWareCategoryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFilters;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private FragmentShopWareCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFilters, @NonNull RecyclerView productsList,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.buttonFilters = buttonFilters;
    this.productsList = productsList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopWareCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params come from no parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWareCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment happens through addView below. Passing attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_ware_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopWareCategoryProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking in this order means a layout missing both the button and the list reports
      // button_filters.
      id = pl.melrinex.R.id.button_filters;
      Button buttonFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilters == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout at the top of the layout; other root types throw
      // ClassCastException.
      return new FragmentShopWareCategoryProductBinding((ConstraintLayout) rootView, buttonFilters,
          productsList, swipeLayout);
    }
    // For example, if only swipe_layout is missing, the first two checks pass and the message ends
    // in id/swipe_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
