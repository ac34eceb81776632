/*
 * Gives typed access to the views of the voucher product details screen, so callers need no
 * lookups of their own. inflate builds the layout and passes its root to bind. bind then finds all
 * twenty-two required child views by id, in a fixed order, and creates the object only when every
 * one is present. The private constructor sets each final field once, so a binding either holds a
 * full set of views or is never created. getRoot returns the ConstraintLayout at the top of the
 * tree.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget;
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.ShopWareWidgetProductAmount;
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;
import pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView;

public final class FragmentShopWareProductVoucherDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind. It stays private and is reached only through getRoot, so callers
   * cannot swap it for another view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button productDetailsVoucherAddToCartBtn;

  @NonNull
  public final TextView productDetailsVoucherAmountLabelWidget;

  @NonNull
  public final ShopWareWidgetProductAmount productDetailsVoucherAmountWidget;

  @NonNull
  public final LinearLayout productDetailsVoucherBtnContainer;

  @NonNull
  public final Button productDetailsVoucherBuyNowBtn;

  @NonNull
  public final RecyclerView productDetailsVoucherCrossSellingList;

  @NonNull
  public final AmountTextView productDetailsVoucherCurrentPrice;

  @NonNull
  public final TextView productDetailsVoucherDescription;

  @NonNull
  public final TextView productDetailsVoucherDescriptionNotExpanded;

  @NonNull
  public final LinearLayout productDetailsVoucherExpandDetailsContainer;

  @NonNull
  public final AppCompatImageView productDetailsVoucherExpandIcon;

  @NonNull
  public final ExpandableLayout productDetailsVoucherExpandLayout;

  @NonNull
  public final TextView productDetailsVoucherExpirationDate;

  @NonNull
  public final FavoriteToggleWidget productDetailsVoucherFavoriteWidget;

  @NonNull
  public final TextView productDetailsVoucherName;

  @NonNull
  public final ViewPager2 productDetailsVoucherPager;

  @NonNull
  public final CrossedAmountTextView productDetailsVoucherRegularPrice;

  /**
   * A Guideline only positions constraints and draws nothing, yet it is looked up like every other
   * view, and bind throws if it is absent.
   */
  @NonNull
  public final Guideline productDetailsVoucherSecondColumn;

  @NonNull
  public final TextView productDetailsVoucherServices;

  @NonNull
  public final CoordinatorLayout productDetailsVoucherTopSnackBarAnchor;

  @NonNull
  public final TextView productDetailsVoucherVisitLimit;

  /**
   * Here the swipe layout is a child found by id, not the root; in the reorder binding the swipe
   * layout is the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private so that bind is the only way in; bind has already rejected any null view, so these
   * assignments do no checks of their own.
   */
  private FragmentShopWareProductVoucherDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button productDetailsVoucherAddToCartBtn,
      @NonNull TextView productDetailsVoucherAmountLabelWidget,
      @NonNull ShopWareWidgetProductAmount productDetailsVoucherAmountWidget,
      @NonNull LinearLayout productDetailsVoucherBtnContainer,
      @NonNull Button productDetailsVoucherBuyNowBtn,
      @NonNull RecyclerView productDetailsVoucherCrossSellingList,
      @NonNull AmountTextView productDetailsVoucherCurrentPrice,
      @NonNull TextView productDetailsVoucherDescription,
      @NonNull TextView productDetailsVoucherDescriptionNotExpanded,
      @NonNull LinearLayout productDetailsVoucherExpandDetailsContainer,
      @NonNull AppCompatImageView productDetailsVoucherExpandIcon,
      @NonNull ExpandableLayout productDetailsVoucherExpandLayout,
      @NonNull TextView productDetailsVoucherExpirationDate,
      @NonNull FavoriteToggleWidget productDetailsVoucherFavoriteWidget,
      @NonNull TextView productDetailsVoucherName, @NonNull ViewPager2 productDetailsVoucherPager,
      @NonNull CrossedAmountTextView productDetailsVoucherRegularPrice,
      @NonNull Guideline productDetailsVoucherSecondColumn,
      @NonNull TextView productDetailsVoucherServices,
      @NonNull CoordinatorLayout productDetailsVoucherTopSnackBarAnchor,
      @NonNull TextView productDetailsVoucherVisitLimit, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.productDetailsVoucherAddToCartBtn = productDetailsVoucherAddToCartBtn;
    this.productDetailsVoucherAmountLabelWidget = productDetailsVoucherAmountLabelWidget;
    this.productDetailsVoucherAmountWidget = productDetailsVoucherAmountWidget;
    this.productDetailsVoucherBtnContainer = productDetailsVoucherBtnContainer;
    this.productDetailsVoucherBuyNowBtn = productDetailsVoucherBuyNowBtn;
    this.productDetailsVoucherCrossSellingList = productDetailsVoucherCrossSellingList;
    this.productDetailsVoucherCurrentPrice = productDetailsVoucherCurrentPrice;
    this.productDetailsVoucherDescription = productDetailsVoucherDescription;
    this.productDetailsVoucherDescriptionNotExpanded = productDetailsVoucherDescriptionNotExpanded;
    this.productDetailsVoucherExpandDetailsContainer = productDetailsVoucherExpandDetailsContainer;
    this.productDetailsVoucherExpandIcon = productDetailsVoucherExpandIcon;
    this.productDetailsVoucherExpandLayout = productDetailsVoucherExpandLayout;
    this.productDetailsVoucherExpirationDate = productDetailsVoucherExpirationDate;
    this.productDetailsVoucherFavoriteWidget = productDetailsVoucherFavoriteWidget;
    this.productDetailsVoucherName = productDetailsVoucherName;
    this.productDetailsVoucherPager = productDetailsVoucherPager;
    this.productDetailsVoucherRegularPrice = productDetailsVoucherRegularPrice;
    this.productDetailsVoucherSecondColumn = productDetailsVoucherSecondColumn;
    this.productDetailsVoucherServices = productDetailsVoucherServices;
    this.productDetailsVoucherTopSnackBarAnchor = productDetailsVoucherTopSnackBarAnchor;
    this.productDetailsVoucherVisitLimit = productDetailsVoucherVisitLimit;
    this.swipeLayout = swipeLayout;
  }

  /**
   * The return type is narrowed to ConstraintLayout, which still satisfies ViewBinding's
   * View-returning getRoot, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root detached, and XML layout params of the root are not
   * resolved against any container; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentShopWareProductVoucherDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static FragmentShopWareProductVoucherDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. This keeps the parent's layout params
    // for the root, and the call returns the new root instead of the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_shop_ware_product_voucher_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so the inflated root may already be added to parent when
    // that happens.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout. Children are checked first, and then rootView
   * is cast to ConstraintLayout, so a wrong root type fails with ClassCastException only after
   * every lookup succeeds.
   */
  @NonNull
  public static FragmentShopWareProductVoucherDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Ids come from two R classes, pl.melrinex.R and this module's R. Each lookup matches
      // only a view that carries exactly the id named on its line.
      id = pl.melrinex.R.id.product_details_voucher_add_to_cart_btn;
      // findChildViewById searches the views below rootView, so an id carried by rootView itself
      // would not be found here.
      Button productDetailsVoucherAddToCartBtn = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first miss. For example, if both the add-to-cart and buy-now buttons
      // are absent, only the add-to-cart id is reported.
      if (productDetailsVoucherAddToCartBtn == null) {
        break missingId;
      }

      // Like the button container and the second-column guideline, this id is read from this
      // module's R class; every other lookup here uses the other R class.
      id = R.id.product_details_voucher_amount_label_widget;
      TextView productDetailsVoucherAmountLabelWidget = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherAmountLabelWidget == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_amount_widget;
      // The found view is assigned to the widget type with no instanceof check, so a view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      ShopWareWidgetProductAmount productDetailsVoucherAmountWidget = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherAmountWidget == null) {
        break missingId;
      }

      id = R.id.product_details_voucher_btn_container;
      LinearLayout productDetailsVoucherBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherBtnContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_buy_now_btn;
      Button productDetailsVoucherBuyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherBuyNowBtn == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_cross_selling_list;
      RecyclerView productDetailsVoucherCrossSellingList = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherCrossSellingList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_current_price;
      AmountTextView productDetailsVoucherCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherCurrentPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_description;
      TextView productDetailsVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherDescription == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_description_not_expanded;
      TextView productDetailsVoucherDescriptionNotExpanded = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherDescriptionNotExpanded == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_expand_details_container;
      LinearLayout productDetailsVoucherExpandDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherExpandDetailsContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_expand_icon;
      AppCompatImageView productDetailsVoucherExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherExpandIcon == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_expand_layout;
      ExpandableLayout productDetailsVoucherExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherExpandLayout == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_expiration_date;
      TextView productDetailsVoucherExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherExpirationDate == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_favorite_widget;
      FavoriteToggleWidget productDetailsVoucherFavoriteWidget = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherFavoriteWidget == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_name;
      TextView productDetailsVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_pager;
      // A ViewPager2 found here has no adapter yet; the binding only stores the reference.
      ViewPager2 productDetailsVoucherPager = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherPager == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_regular_price;
      CrossedAmountTextView productDetailsVoucherRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherRegularPrice == null) {
        break missingId;
      }

      id = R.id.product_details_voucher_second_column;
      Guideline productDetailsVoucherSecondColumn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherSecondColumn == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_services;
      TextView productDetailsVoucherServices = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherServices == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_top_snack_bar_anchor;
      CoordinatorLayout productDetailsVoucherTopSnackBarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherTopSnackBarAnchor == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_voucher_visit_limit;
      TextView productDetailsVoucherVisitLimit = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVoucherVisitLimit == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.swipe_layout;
      // Last lookup; reaching the return below means all twenty-two views were found and none of
      // the constructor's arguments is null.
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentShopWareProductVoucherDetailsBinding((ConstraintLayout) rootView,
          productDetailsVoucherAddToCartBtn, productDetailsVoucherAmountLabelWidget,
          productDetailsVoucherAmountWidget, productDetailsVoucherBtnContainer,
          productDetailsVoucherBuyNowBtn, productDetailsVoucherCrossSellingList,
          productDetailsVoucherCurrentPrice, productDetailsVoucherDescription,
          productDetailsVoucherDescriptionNotExpanded, productDetailsVoucherExpandDetailsContainer,
          productDetailsVoucherExpandIcon, productDetailsVoucherExpandLayout,
          productDetailsVoucherExpirationDate, productDetailsVoucherFavoriteWidget,
          productDetailsVoucherName, productDetailsVoucherPager, productDetailsVoucherRegularPrice,
          productDetailsVoucherSecondColumn, productDetailsVoucherServices,
          productDetailsVoucherTopSnackBarAnchor, productDetailsVoucherVisitLimit, swipeLayout);
    }
    // id still holds the value set just before the failed lookup, so the name reported is that
    // view's, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
