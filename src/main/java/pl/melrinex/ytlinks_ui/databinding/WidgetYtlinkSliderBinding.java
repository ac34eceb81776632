/*
 * Binds the widget_ytlink_slider layout, a ConstraintLayout holding a "more" text, a circle page
 * indicator, an underlined title and a ViewPager2. inflate builds the tree and calls bind, which
 * resolves all four children by id and throws if any is missing, so a returned binding has every
 * field set. Nothing here links the indicator to the pager.
 */
package pl.melrinex.ytlinks_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import pl.melrinex.design.legacy.widget.UnderlinedTextView;
import pl.melrinex.ytlinks_ui.R;

@SuppressWarnings("unused")
public final class WidgetYtlinkSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shopWareStartYtlinkSliderMore;

  @NonNull
  public final CircleIndicator3 shopWareStartYtlinkSliderPageIndicator;

  @NonNull
  public final UnderlinedTextView shopWareStartYtlinkSliderTitle;

  @NonNull
  public final ViewPager2 shopWareStartYtlinkSliderViewPager;

  private WidgetYtlinkSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shopWareStartYtlinkSliderMore,
      @NonNull CircleIndicator3 shopWareStartYtlinkSliderPageIndicator,
      @NonNull UnderlinedTextView shopWareStartYtlinkSliderTitle,
      @NonNull ViewPager2 shopWareStartYtlinkSliderViewPager) {
    this.rootView = rootView;
    this.shopWareStartYtlinkSliderMore = shopWareStartYtlinkSliderMore;
    this.shopWareStartYtlinkSliderPageIndicator = shopWareStartYtlinkSliderPageIndicator;
    this.shopWareStartYtlinkSliderTitle = shopWareStartYtlinkSliderTitle;
    this.shopWareStartYtlinkSliderViewPager = shopWareStartYtlinkSliderViewPager;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetYtlinkSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetYtlinkSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, and attaching is done by hand below.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_ytlink_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetYtlinkSliderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // Checks run in the order more, indicator, title, pager. The first null breaks out here with
    // id naming that child, and the later children are not looked up.
    missingId: {
      id = R.id.shop_ware_start_ytlink_slider_more;
      TextView shopWareStartYtlinkSliderMore = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartYtlinkSliderMore == null) {
        break missingId;
      }

      id = R.id.shop_ware_start_ytlink_slider_page_indicator;
      // The view's type comes from the assignment target. If the id matches a view of another
      // class, the implicit cast throws ClassCastException.
      CircleIndicator3 shopWareStartYtlinkSliderPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartYtlinkSliderPageIndicator == null) {
        break missingId;
      }

      id = R.id.shop_ware_start_ytlink_slider_title;
      UnderlinedTextView shopWareStartYtlinkSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartYtlinkSliderTitle == null) {
        break missingId;
      }

      id = R.id.shop_ware_start_ytlink_slider_view_pager;
      ViewPager2 shopWareStartYtlinkSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartYtlinkSliderViewPager == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The root itself must be a
      // ConstraintLayout, or the cast throws.
      return new WidgetYtlinkSliderBinding((ConstraintLayout) rootView,
          shopWareStartYtlinkSliderMore, shopWareStartYtlinkSliderPageIndicator,
          shopWareStartYtlinkSliderTitle, shopWareStartYtlinkSliderViewPager);
    }
    // For example, a layout without the pager yields a message ending in
    // id/shop_ware_start_ytlink_slider_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
