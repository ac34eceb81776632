/*
 * View binding for the blog post layout. inflate creates the view tree and hands it to bind, which
 * looks up each required child view by id and wraps them, together with the LinearLayout root, in
 * an immutable binding object. Any missing view aborts binding with a NullPointerException that
 * names its resource. Callers use getRoot as the content view and the public final fields to reach
 * the children.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.ShopWareStartBlogCategorySlider;

/**
 * A view binding class for the layout <code>res/layout/activity_blog_post.xml</code>.
 */
public final class ActivityBlogPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopWareStartBlogCategorySlider activityBlogCategories;

  @NonNull
  public final TextView activityBlogPostDate;

  @NonNull
  public final NestedScrollView activityBlogPostScroll;

  @NonNull
  public final AppCompatTextView activityBlogPostText;

  @NonNull
  public final TextView activityBlogPostTitle;

  @NonNull
  public final RecyclerView activityBlogProductSlider;

  @NonNull
  public final ComposeView activityBlogRelated;

  @NonNull
  public final Button activityBlogVisitsReserveNew;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityBlogPostBinding(@NonNull LinearLayout rootView,
      @NonNull ShopWareStartBlogCategorySlider activityBlogCategories,
      @NonNull TextView activityBlogPostDate, @NonNull NestedScrollView activityBlogPostScroll,
      @NonNull AppCompatTextView activityBlogPostText, @NonNull TextView activityBlogPostTitle,
      @NonNull RecyclerView activityBlogProductSlider, @NonNull ComposeView activityBlogRelated,
      @NonNull Button activityBlogVisitsReserveNew) {
    this.rootView = rootView;
    this.activityBlogCategories = activityBlogCategories;
    this.activityBlogPostDate = activityBlogPostDate;
    this.activityBlogPostScroll = activityBlogPostScroll;
    this.activityBlogPostText = activityBlogPostText;
    this.activityBlogPostTitle = activityBlogPostTitle;
    this.activityBlogProductSlider = activityBlogProductSlider;
    this.activityBlogRelated = activityBlogRelated;
    this.activityBlogVisitsReserveNew = activityBlogVisitsReserveNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the call returns the layout root
    // itself and parent only supplies layout params. Attaching is done by hand, and passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_blog_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogPostBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so when a lookup fails and breaks out of the
    // block, it names the missing view for the error below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // Reaching the end of the block means every view was found.
    missingId: {
      // Views are checked in a fixed order, so if several are absent only the first missing one is
      // reported.
      id = R.id.activity_blog_categories;
      ShopWareStartBlogCategorySlider activityBlogCategories = ViewBindings.findChildViewById(rootView, id);
      if (activityBlogCategories == null) {
        break missingId;
      }

      id = R.id.activity_blog_post_date;
      TextView activityBlogPostDate = ViewBindings.findChildViewById(rootView, id);
      if (activityBlogPostDate == null) {
        break missingId;
      }

      id = R.id.activity_blog_post_scroll;
      NestedScrollView activityBlogPostScroll = ViewBindings.findChildViewById(rootView, id);
      if (activityBlogPostScroll == null) {
        break missingId;
      }

      id = R.id.activity_blog_post_text;
      AppCompatTextView activityBlogPostText = ViewBindings.findChildViewById(rootView, id);
      if (activityBlogPostText == null) {
        break missingId;
      }

      id = R.id.activity_blog_post_title;
      TextView activityBlogPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBlogPostTitle == null) {
        break missingId;
      }

      id = R.id.activity_blog_product_slider;
      RecyclerView activityBlogProductSlider = ViewBindings.findChildViewById(rootView, id);
      if (activityBlogProductSlider == null) {
        break missingId;
      }

      id = R.id.activity_blog_related;
      ComposeView activityBlogRelated = ViewBindings.findChildViewById(rootView, id);
      if (activityBlogRelated == null) {
        break missingId;
      }

      id = R.id.activity_blog_visits_reserve_new;
      Button activityBlogVisitsReserveNew = ViewBindings.findChildViewById(rootView, id);
      if (activityBlogVisitsReserveNew == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a view of another type throws
      // ClassCastException.
      return new ActivityBlogPostBinding((LinearLayout) rootView, activityBlogCategories,
          activityBlogPostDate, activityBlogPostScroll, activityBlogPostText, activityBlogPostTitle,
          activityBlogProductSlider, activityBlogRelated, activityBlogVisitsReserveNew);
    }
    // Resolves the id to its full resource name, e.g.
    // pl.quanenex.ajeanlouisdavid:id/activity_blog_post_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so this always reports a required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
