/*
 * Wraps one inflated product-details layout and exposes each of its required child views as a
 * typed final field. Callers either inflate the layout through one of the two inflate methods,
 * which hand the new root to bind, or pass an already inflated root straight to bind. bind looks
 * the children up by id in a fixed order inside a labeled block. Only when every lookup succeeds
 * does it call the private constructor, so any instance that exists holds a non-null reference in
 * every field. If a lookup fails, control leaves the block and bind throws with the resource name
 * of the first id that was not found.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pl.melrinex.ytlinks_ui.component.YtLinkSlider;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget;
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.ShopWareStartBlogCategorySlider;
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.ShopWareWidgetProductAmount;
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;
import pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView;

/**
 * Instances cannot change after construction: all fields are final, and the only way to get one is
 * through bind, either directly or via inflate.
 */
public final class FragmentShopWareProductDetailsBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot; its type is fixed by the cast in
   * bind, which requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button productDetailsAddToCartBtn;

  @NonNull
  public final TextView productDetailsAmountLabel;

  @NonNull
  public final ShopWareWidgetProductAmount productDetailsAmountWidget;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy; the binding only holds
   * the reference and sets no content itself.
   */
  @NonNull
  public final ComposeView productDetailsAvailabilityWidget;

  @NonNull
  public final TextView productDetailsBrand;

  @NonNull
  public final LinearLayout productDetailsBtnContainer;

  /**
   * Five fields in this class are RecyclerViews, and they share a type, so swapping any two of
   * them in the constructor call compiles but binds the wrong list.
   */
  @NonNull
  public final RecyclerView productDetailsBundleList;

  @NonNull
  public final Button productDetailsBuyNowBtn;

  @NonNull
  public final RecyclerView productDetailsCrossSellingListRecentlyViewed;

  @NonNull
  public final RecyclerView productDetailsCrossSellingListRecommended;

  @NonNull
  public final AmountTextView productDetailsCurrentPrice;

  @NonNull
  public final TextView productDetailsDescription;

  @NonNull
  public final TextView productDetailsDescriptionNotExpanded;

  @NonNull
  public final LinearLayout productDetailsDisabledBtnContainer;

  @NonNull
  public final LinearLayout productDetailsExpandDetailsContainer;

  @NonNull
  public final AppCompatImageView productDetailsExpandIcon;

  @NonNull
  public final ExpandableLayout productDetailsExpandLayout;

  @NonNull
  public final FavoriteToggleWidget productDetailsFavoriteWidget;

  /**
   * Held as a bare reference; the binding sets no adapter or page here, so that is left to the
   * caller.
   */
  @NonNull
  public final ViewPager2 productDetailsImagePager;

  @NonNull
  public final ShopWareStartBlogCategorySlider productDetailsInspire;

  @NonNull
  public final AmountTextView productDetailsLine;

  @NonNull
  public final TextView productDetailsName;

  @NonNull
  public final RecyclerView productDetailsOptionList;

  @NonNull
  public final LinearLayout productDetailsProductBundleContainer;

  @NonNull
  public final LinearLayout productDetailsProductOptionContainer;

  @NonNull
  public final TextView productDetailsProductOptionLabel;

  @NonNull
  public final RecyclerView productDetailsPropertyList;

  @NonNull
  public final CrossedAmountTextView productDetailsRegularPrice;

  /**
   * A Guideline is a ConstraintLayout helper that positions its siblings and draws nothing, yet
   * bind still requires it to be present under the root.
   */
  @NonNull
  public final Guideline productDetailsSecondColumn;

  @NonNull
  public final SwipeRefreshLayout productDetailsSwipeLayout;

  @NonNull
  public final CoordinatorLayout productDetailsTopSnackBarAnchor;

  @NonNull
  public final AmountTextView productDetailsVolume;

  @NonNull
  public final TextView productDetailsVolumeLabel;

  @NonNull
  public final YtLinkSlider productDetailsYtlinkSlider;

  /**
   * Private, and it checks nothing: it relies on bind to pass non-null views in the declared
   * parameter order.
   */
  private FragmentShopWareProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button productDetailsAddToCartBtn, @NonNull TextView productDetailsAmountLabel,
      @NonNull ShopWareWidgetProductAmount productDetailsAmountWidget,
      @NonNull ComposeView productDetailsAvailabilityWidget, @NonNull TextView productDetailsBrand,
      @NonNull LinearLayout productDetailsBtnContainer, @NonNull RecyclerView productDetailsBundleList,
      @NonNull Button productDetailsBuyNowBtn,
      @NonNull RecyclerView productDetailsCrossSellingListRecentlyViewed,
      @NonNull RecyclerView productDetailsCrossSellingListRecommended,
      @NonNull AmountTextView productDetailsCurrentPrice,
      @NonNull TextView productDetailsDescription,
      @NonNull TextView productDetailsDescriptionNotExpanded,
      @NonNull LinearLayout productDetailsDisabledBtnContainer,
      @NonNull LinearLayout productDetailsExpandDetailsContainer,
      @NonNull AppCompatImageView productDetailsExpandIcon,
      @NonNull ExpandableLayout productDetailsExpandLayout,
      @NonNull FavoriteToggleWidget productDetailsFavoriteWidget,
      @NonNull ViewPager2 productDetailsImagePager,
      @NonNull ShopWareStartBlogCategorySlider productDetailsInspire,
      @NonNull AmountTextView productDetailsLine, @NonNull TextView productDetailsName,
      @NonNull RecyclerView productDetailsOptionList,
      @NonNull LinearLayout productDetailsProductBundleContainer,
      @NonNull LinearLayout productDetailsProductOptionContainer,
      @NonNull TextView productDetailsProductOptionLabel,
      @NonNull RecyclerView productDetailsPropertyList,
      @NonNull CrossedAmountTextView productDetailsRegularPrice,
      @NonNull Guideline productDetailsSecondColumn,
      @NonNull SwipeRefreshLayout productDetailsSwipeLayout,
      @NonNull CoordinatorLayout productDetailsTopSnackBarAnchor,
      @NonNull AmountTextView productDetailsVolume, @NonNull TextView productDetailsVolumeLabel,
      @NonNull YtLinkSlider productDetailsYtlinkSlider) {
    // The parameter order here must match the argument order at the return in bind. Several
    // parameters share a type (TextView, LinearLayout, RecyclerView, AmountTextView, Button), so a
    // mismatch would not be caught at compile time.
    this.rootView = rootView;
    this.productDetailsAddToCartBtn = productDetailsAddToCartBtn;
    this.productDetailsAmountLabel = productDetailsAmountLabel;
    this.productDetailsAmountWidget = productDetailsAmountWidget;
    this.productDetailsAvailabilityWidget = productDetailsAvailabilityWidget;
    this.productDetailsBrand = productDetailsBrand;
    this.productDetailsBtnContainer = productDetailsBtnContainer;
    this.productDetailsBundleList = productDetailsBundleList;
    this.productDetailsBuyNowBtn = productDetailsBuyNowBtn;
    this.productDetailsCrossSellingListRecentlyViewed = productDetailsCrossSellingListRecentlyViewed;
    this.productDetailsCrossSellingListRecommended = productDetailsCrossSellingListRecommended;
    this.productDetailsCurrentPrice = productDetailsCurrentPrice;
    this.productDetailsDescription = productDetailsDescription;
    this.productDetailsDescriptionNotExpanded = productDetailsDescriptionNotExpanded;
    this.productDetailsDisabledBtnContainer = productDetailsDisabledBtnContainer;
    this.productDetailsExpandDetailsContainer = productDetailsExpandDetailsContainer;
    this.productDetailsExpandIcon = productDetailsExpandIcon;
    this.productDetailsExpandLayout = productDetailsExpandLayout;
    this.productDetailsFavoriteWidget = productDetailsFavoriteWidget;
    this.productDetailsImagePager = productDetailsImagePager;
    this.productDetailsInspire = productDetailsInspire;
    this.productDetailsLine = productDetailsLine;
    this.productDetailsName = productDetailsName;
    this.productDetailsOptionList = productDetailsOptionList;
    this.productDetailsProductBundleContainer = productDetailsProductBundleContainer;
    this.productDetailsProductOptionContainer = productDetailsProductOptionContainer;
    this.productDetailsProductOptionLabel = productDetailsProductOptionLabel;
    this.productDetailsPropertyList = productDetailsPropertyList;
    this.productDetailsRegularPrice = productDetailsRegularPrice;
    this.productDetailsSecondColumn = productDetailsSecondColumn;
    this.productDetailsSwipeLayout = productDetailsSwipeLayout;
    this.productDetailsTopSnackBarAnchor = productDetailsTopSnackBarAnchor;
    this.productDetailsVolume = productDetailsVolume;
    this.productDetailsVolumeLabel = productDetailsVolumeLabel;
    this.productDetailsYtlinkSlider = productDetailsYtlinkSlider;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received and cast, so callers get the
   * root with its concrete type and need no further cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no
   * container to build layout parameters from, so layout_ attributes on the layout's root element
   * are not applied.
   */
  @NonNull
  public static FragmentShopWareProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is passed to the inflater so that the root's layout parameters are
   * built for that container; attachToParent only decides whether the root is then added to it.
   */
  @NonNull
  public static FragmentShopWareProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This keeps
    // root as the inflated layout's own top view, rather than the parent that inflate returns when
    // it attaches.
    View root = inflater.inflate(R.layout.fragment_shop_ware_product_details, parent, false);
    // With attachToParent true, parent must be non-null; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the freshly inflated tree. If a required id is absent, bind throws, and by
    // then the root may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top view. findChildViewById searches only beneath it, and the
   * final cast requires a ConstraintLayout. Passing some other view therefore fails with the
   * missing-view exception or, if every id is found, with a ClassCastException.
   */
  @NonNull
  public static FragmentShopWareProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for failure: every null check breaks out of it to the
    // throw after the block, and the only normal way out is the return at its end.
    missingId: {
      id = pl.melrinex.R.id.product_details_add_to_cart_btn;
      // findChildViewById returns its result through a type parameter. If the id exists but
      // belongs to a view of another class, the assignment fails with ClassCastException before
      // the null check is reached.
      Button productDetailsAddToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAddToCartBtn == null) {
        // Lookups stop at the first null, so when several views are absent only the earliest in
        // this order is reported. For example, a layout lacking both buttons reports the
        // add-to-cart id, not the buy-now one.
        break missingId;
      }

      // This id comes from the app's own R class, while most of the others come from
      // pl.melrinex.R. The layout must use ids that resolve to the same values, or this
      // lookup returns null.
      id = R.id.product_details_amount_label;
      TextView productDetailsAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAmountLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_amount_widget;
      // The target type is a project widget, so the view carrying this id in the layout must be
      // that class or a subclass for the implicit cast to succeed.
      ShopWareWidgetProductAmount productDetailsAmountWidget = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAmountWidget == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_availability_widget;
      // Only the host view's presence is checked here; any Compose content inside it is not
      // inspected.
      ComposeView productDetailsAvailabilityWidget = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAvailabilityWidget == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_brand;
      TextView productDetailsBrand = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsBrand == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_btn_container;
      LinearLayout productDetailsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsBtnContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_bundle_list;
      RecyclerView productDetailsBundleList = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsBundleList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_buy_now_btn;
      Button productDetailsBuyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsBuyNowBtn == null) {
        break missingId;
      }

      // This list and the next share the RecyclerView type. A layout that gave each list the
      // other's id would bind without error and fill the wrong list.
      id = pl.melrinex.R.id.product_details_cross_selling_list_recently_viewed;
      RecyclerView productDetailsCrossSellingListRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCrossSellingListRecentlyViewed == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_cross_selling_list_recommended;
      RecyclerView productDetailsCrossSellingListRecommended = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCrossSellingListRecommended == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_current_price;
      AmountTextView productDetailsCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCurrentPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_description;
      TextView productDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDescription == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_description_not_expanded;
      // The expanded and not-expanded descriptions are separate required views; a layout that
      // keeps only one of them fails here or at the lookup above.
      TextView productDetailsDescriptionNotExpanded = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDescriptionNotExpanded == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_disabled_btn_container;
      LinearLayout productDetailsDisabledBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDisabledBtnContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_expand_details_container;
      LinearLayout productDetailsExpandDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsExpandDetailsContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_expand_icon;
      AppCompatImageView productDetailsExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsExpandIcon == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_expand_layout;
      ExpandableLayout productDetailsExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsExpandLayout == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_favorite_widget;
      FavoriteToggleWidget productDetailsFavoriteWidget = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsFavoriteWidget == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_image_pager;
      ViewPager2 productDetailsImagePager = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsImagePager == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_inspire;
      ShopWareStartBlogCategorySlider productDetailsInspire = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsInspire == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_line;
      // This is one of three AmountTextView fields, with current price and volume. They share a
      // type, so their ids, not their classes, keep them apart.
      AmountTextView productDetailsLine = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsLine == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_name;
      TextView productDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_option_list;
      RecyclerView productDetailsOptionList = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsOptionList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_product_bundle_container;
      LinearLayout productDetailsProductBundleContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsProductBundleContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_product_option_container;
      LinearLayout productDetailsProductOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsProductOptionContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_product_option_label;
      TextView productDetailsProductOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsProductOptionLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_property_list;
      RecyclerView productDetailsPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPropertyList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_regular_price;
      CrossedAmountTextView productDetailsRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsRegularPrice == null) {
        break missingId;
      }

      // This is the second id resolved through the app's R class instead of pl.melrinex.R.
      id = R.id.product_details_second_column;
      // Being a Guideline, this view is invisible on screen, but a layout without it still fails
      // binding here.
      Guideline productDetailsSecondColumn = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSecondColumn == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_swipe_layout;
      SwipeRefreshLayout productDetailsSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSwipeLayout == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_top_snack_bar_anchor;
      CoordinatorLayout productDetailsTopSnackBarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTopSnackBarAnchor == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_volume;
      AmountTextView productDetailsVolume = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVolume == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.product_details_volume_label;
      TextView productDetailsVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsVolumeLabel == null) {
        break missingId;
      }

      // This is the last of thirty-four lookups. Reaching the return below means every required
      // view was found.
      id = pl.melrinex.R.id.product_details_ytlink_slider;
      YtLinkSlider productDetailsYtlinkSlider = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsYtlinkSlider == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout but
      // holds every id throws ClassCastException here. The argument order must follow the
      // constructor's parameter list exactly.
      return new FragmentShopWareProductDetailsBinding((ConstraintLayout) rootView,
          productDetailsAddToCartBtn, productDetailsAmountLabel, productDetailsAmountWidget,
          productDetailsAvailabilityWidget, productDetailsBrand, productDetailsBtnContainer,
          productDetailsBundleList, productDetailsBuyNowBtn,
          productDetailsCrossSellingListRecentlyViewed, productDetailsCrossSellingListRecommended,
          productDetailsCurrentPrice, productDetailsDescription,
          productDetailsDescriptionNotExpanded, productDetailsDisabledBtnContainer,
          productDetailsExpandDetailsContainer, productDetailsExpandIcon, productDetailsExpandLayout,
          productDetailsFavoriteWidget, productDetailsImagePager, productDetailsInspire,
          productDetailsLine, productDetailsName, productDetailsOptionList,
          productDetailsProductBundleContainer, productDetailsProductOptionContainer,
          productDetailsProductOptionLabel, productDetailsPropertyList, productDetailsRegularPrice,
          productDetailsSecondColumn, productDetailsSwipeLayout, productDetailsTopSnackBarAnchor,
          productDetailsVolume, productDetailsVolumeLabel, productDetailsYtlinkSlider);
    }
    // Reached only through a break, while id still holds the value whose lookup failed.
    // getResourceName turns it into a full name of the form package:id/entry, for example ending
    // in id/product_details_buy_now_btn. If the id has no resource entry, this call itself throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding, and
    // the message names the view to add to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
