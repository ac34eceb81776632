/*
 * Builds a typed binding for the start banner slider layout, which holds a ViewPager2 and a
 * CircleIndicator3 page indicator inside a ConstraintLayout root. inflate inflates the layout,
 * optionally adds it to the parent and hands the root to bind. bind looks up each child in turn
 * and stops at the first missing one, reporting its resource name in a NullPointerException.
 * Callers that already have an inflated root can call bind directly.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import pl.quanenex.ajeanlouisdavid.R;

public final class WidgetShopWareStartBannerSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 shopWareStartBannerSliderPageIndicator;

  @NonNull
  public final ViewPager2 shopWareStartBannerSliderViewPager;

  private WidgetShopWareStartBannerSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 shopWareStartBannerSliderPageIndicator,
      @NonNull ViewPager2 shopWareStartBannerSliderViewPager) {
    this.rootView = rootView;
    this.shopWareStartBannerSliderPageIndicator = shopWareStartBannerSliderPageIndicator;
    this.shopWareStartBannerSliderViewPager = shopWareStartBannerSliderViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShopWareStartBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShopWareStartBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens in the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_shop_ware_start_banner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShopWareStartBannerSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are read from pl.melrinex.R; lookup succeeds only if they equal the IDs assigned
      // in this layout.
      id = pl.melrinex.R.id.shop_ware_start_banner_slider_page_indicator;
      // findChildViewById has a generic return type, so a view of another class fails with
      // ClassCastException at this assignment rather than reaching the null check.
      CircleIndicator3 shopWareStartBannerSliderPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartBannerSliderPageIndicator == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shop_ware_start_banner_slider_view_pager;
      // Checked after the indicator, so if both views are missing the exception names the
      // indicator.
      ViewPager2 shopWareStartBannerSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartBannerSliderViewPager == null) {
        break missingId;
      }

      return new WidgetShopWareStartBannerSliderBinding((ConstraintLayout) rootView,
          shopWareStartBannerSliderPageIndicator, shopWareStartBannerSliderViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
