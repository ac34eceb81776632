/*
 * Binds the activity_shop_ware_order_history layout: a LinearLayout root containing a button, an
 * empty-state panel, a RecyclerView of orders, a search toolbar include and a SwipeRefreshLayout.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up each child in
 * a fixed order and stops at the first one that is absent. The resulting object holds the root
 * plus those five children, all non-null, for the screen code to wire up.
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

import pl.melrinex.design.databinding.TemplateStateableSearchToolbarBinding;
import pl.quanenex.ajeanlouisdavid.R;

/**
 * Typed handle for activity_shop_ware_order_history. All child ids come from pl.melrinex.R,
 * and searchContainer is an included layout exposed as its own binding.
 */
public final class ActivityShopWareOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToProducts;

  @NonNull
  public final LinearLayout orderHistoryEmptyState;

  @NonNull
  public final RecyclerView orderHistoryList;

  /**
   * This field wraps the included view rather than holding the view itself. Its own children are
   * reached through this nested binding.
   */
  @NonNull
  public final TemplateStateableSearchToolbarBinding searchContainer;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityShopWareOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoToProducts, @NonNull LinearLayout orderHistoryEmptyState,
      @NonNull RecyclerView orderHistoryList,
      @NonNull TemplateStateableSearchToolbarBinding searchContainer,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.btnGoToProducts = btnGoToProducts;
    this.orderHistoryEmptyState = orderHistoryEmptyState;
    this.orderHistoryList = orderHistoryList;
    this.searchContainer = searchContainer;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view manually keeps one path for both cases. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_shop_ware_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id is reassigned before each one. When a view is
    // missing, say order_history_list, the break leaves id equal to that list's id, so the
    // exception names it rather than an earlier view.
    missingId: {
      id = pl.melrinex.R.id.btn_go_to_products;
      Button btnGoToProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToProducts == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_empty_state;
      LinearLayout orderHistoryEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryEmptyState == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_list;
      RecyclerView orderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.search_container;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by its own binding's bind, before
      // swipe_layout is checked.
      TemplateStateableSearchToolbarBinding binding_searchContainer = TemplateStateableSearchToolbarBinding.bind(searchContainer);

      id = pl.melrinex.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type would throw
      // ClassCastException here.
      return new ActivityShopWareOrderHistoryBinding((LinearLayout) rootView, btnGoToProducts,
          orderHistoryEmptyState, orderHistoryList, binding_searchContainer, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
