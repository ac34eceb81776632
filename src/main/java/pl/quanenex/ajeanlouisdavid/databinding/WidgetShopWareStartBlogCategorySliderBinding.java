/*
 * Wraps the blog category slider layout in a typed binding with a category list widget and a title
 * view under a ConstraintLayout root. The one-argument inflate delegates to the three-argument
 * one, which inflates, optionally attaches and calls bind. bind resolves the list first and the
 * title second, and returns the binding only when both exist. Otherwise it turns the last ID tried
 * into a resource name for the thrown exception.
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

import pl.melrinex.blog_ui.component.BlogCategoryWidget;
import pl.melrinex.design.legacy.widget.UnderlinedTextView;
import pl.quanenex.ajeanlouisdavid.R;

/**
 * Binding for widget_shop_ware_start_blog_category_slider, holding a BlogCategoryWidget list and
 * an UnderlinedTextView title from pl.melrinex.design.legacy.
 */
public final class WidgetShopWareStartBlogCategorySliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlogCategoryWidget shopWareStartBlogCategorySliderList;

  @NonNull
  public final UnderlinedTextView shopWareStartBlogCategorySliderTitle;

  private WidgetShopWareStartBlogCategorySliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlogCategoryWidget shopWareStartBlogCategorySliderList,
      @NonNull UnderlinedTextView shopWareStartBlogCategorySliderTitle) {
    this.rootView = rootView;
    this.shopWareStartBlogCategorySliderList = shopWareStartBlogCategorySliderList;
    this.shopWareStartBlogCategorySliderTitle = shopWareStartBlogCategorySliderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShopWareStartBlogCategorySliderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShopWareStartBlogCategorySliderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which
    // bind needs. Adding it to the parent is done by hand and throws if the parent is null.
    View root = inflater.inflate(R.layout.widget_shop_ware_start_blog_category_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShopWareStartBlogCategorySliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_ware_start_blog_category_slider_list;
      BlogCategoryWidget shopWareStartBlogCategorySliderList = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartBlogCategorySliderList == null) {
        break missingId;
      }

      id = R.id.shop_ware_start_blog_category_slider_title;
      UnderlinedTextView shopWareStartBlogCategorySliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopWareStartBlogCategorySliderTitle == null) {
        break missingId;
      }

      return new WidgetShopWareStartBlogCategorySliderBinding((ConstraintLayout) rootView,
          shopWareStartBlogCategorySliderList, shopWareStartBlogCategorySliderTitle);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
