/*
 * Gives typed access to the views of the fragment_shop_ware_cart layout, whose root is a
 * FrameLayout. It requires two separate SwipeRefreshLayout views, one for data and one for the
 * empty state. It also requires the cart list, two further product RecyclerViews, a total row with
 * its label and amount, and two buttons. inflate builds the tree and calls bind, which checks the
 * ten child ids in field order and throws on the first absent one. Every field of an instance that
 * is returned is therefore set.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

public final class FragmentShopWareCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cartProductList;

  /**
   * dataStateView and emptyStateView are distinct views with different ids, and both must exist.
   * This class exposes both and leaves the choice of which to show to its callers.
   */
  @NonNull
  public final SwipeRefreshLayout dataStateView;

  @NonNull
  public final SwipeRefreshLayout emptyStateView;

  @NonNull
  public final TextView labelTotalPrice;

  @NonNull
  public final Button listButton;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final RecyclerView shopWareCartProductSliderBestsellers;

  @NonNull
  public final RecyclerView shopWareCartProductSliderNews;

  @NonNull
  public final ConstraintLayout totalContainer;

  /**
   * Typed as the app's AmountTextView, so the view carrying total_price must be that class or a
   * subclass. A plain TextView there makes the generic lookup's result fail its cast with
   * ClassCastException.
   */
  @NonNull
  public final AmountTextView totalPrice;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private FragmentShopWareCartBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cartProductList, @NonNull SwipeRefreshLayout dataStateView,
      @NonNull SwipeRefreshLayout emptyStateView, @NonNull TextView labelTotalPrice,
      @NonNull Button listButton, @NonNull Button proceedButton,
      @NonNull RecyclerView shopWareCartProductSliderBestsellers,
      @NonNull RecyclerView shopWareCartProductSliderNews,
      @NonNull ConstraintLayout totalContainer, @NonNull AmountTextView totalPrice) {
    this.rootView = rootView;
    this.cartProductList = cartProductList;
    this.dataStateView = dataStateView;
    this.emptyStateView = emptyStateView;
    this.labelTotalPrice = labelTotalPrice;
    this.listButton = listButton;
    this.proceedButton = proceedButton;
    this.shopWareCartProductSliderBestsellers = shopWareCartProductSliderBestsellers;
    this.shopWareCartProductSliderNews = shopWareCartProductSliderNews;
    this.totalContainer = totalContainer;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopWareCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWareCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params; attaching happens below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_ware_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopWareCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches under rootView. A null result means the layout has no view with that
      // id, and control jumps past the constructor call.
      id = pl.melrinex.R.id.cart_product_list;
      RecyclerView cartProductList = ViewBindings.findChildViewById(rootView, id);
      if (cartProductList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.data_state_view;
      SwipeRefreshLayout dataStateView = ViewBindings.findChildViewById(rootView, id);
      if (dataStateView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.empty_state_view;
      SwipeRefreshLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      // label_total_price and total_container are taken from the app's own R, while the other
      // eight ids use pl.melrinex.R. The layout's ids must match the class named in each lookup,
      // or the view counts as missing.
      id = R.id.label_total_price;
      TextView labelTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.list_button;
      Button listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.proceed_button;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shop_ware_cart_product_slider_bestsellers;
      RecyclerView shopWareCartProductSliderBestsellers = ViewBindings.findChildViewById(rootView, id);
      if (shopWareCartProductSliderBestsellers == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shop_ware_cart_product_slider_news;
      RecyclerView shopWareCartProductSliderNews = ViewBindings.findChildViewById(rootView, id);
      if (shopWareCartProductSliderNews == null) {
        break missingId;
      }

      id = R.id.total_container;
      ConstraintLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.total_price;
      // If the view with this id is found but is not an AmountTextView, the failure is a
      // ClassCastException on assignment, not the missing-view exception below.
      AmountTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout's top element is a FrameLayout; any other root
      // type throws here.
      return new FragmentShopWareCartBinding((FrameLayout) rootView, cartProductList, dataStateView,
          emptyStateView, labelTotalPrice, listButton, proceedButton,
          shopWareCartProductSliderBestsellers, shopWareCartProductSliderNews, totalContainer,
          totalPrice);
    }
    // id is whatever the failed lookup set. For example, if only proceed_button is missing, the
    // first five checks pass, and the message ends in id/proceed_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
