/*
 * Gives typed access to the activity_shop_ware_home_showcase layout. inflate builds the view tree
 * from this package's layout resource and passes it to bind. bind resolves the app bar, bottom
 * navigation, two bubble layouts, the tab layout and the view pager in that order. The first view
 * it cannot find stops the search and raises an exception naming it. A returned binding therefore
 * holds every view, with the root kept separately for getRoot().
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.layout.tab.JldTabLayout;

/**
 * Binding for activity_shop_ware_home_showcase. It has a ConstraintLayout root and six required
 * children, all with IDs from pl.melrinex.R.
 */
public final class ActivityShopWareHomeShowcaseBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  public final @NonNull FrameLayout showcaseAppBar;

  public final @NonNull BottomNavigationView showcaseBottomNav;

  /**
   * The two bubble layouts share a type but have distinct IDs, and bind looks up the bottom one
   * before the top one.
   */
  public final @NonNull BubbleLayout showcaseBubbleBottom;

  public final @NonNull BubbleLayout showcaseBubbleTop;

  public final @NonNull JldTabLayout showcaseHomeTabs;

  public final @NonNull ViewPager showcaseHomeViewPager;

  private ActivityShopWareHomeShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout showcaseAppBar, @NonNull BottomNavigationView showcaseBottomNav,
      @NonNull BubbleLayout showcaseBubbleBottom, @NonNull BubbleLayout showcaseBubbleTop,
      @NonNull JldTabLayout showcaseHomeTabs, @NonNull ViewPager showcaseHomeViewPager) {
    this.rootView = rootView;
    this.showcaseAppBar = showcaseAppBar;
    this.showcaseBottomNav = showcaseBottomNav;
    this.showcaseBubbleBottom = showcaseBubbleBottom;
    this.showcaseBubbleTop = showcaseBubbleTop;
    this.showcaseHomeTabs = showcaseHomeTabs;
    this.showcaseHomeViewPager = showcaseHomeViewPager;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareHomeShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareHomeShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. A true attachToParent adds the root
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_shop_ware_home_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareHomeShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next ID to id before searching, so a break leaves id naming the first
    // absent view. If showcase_home_tabs is missing, the app bar, navigation and both bubbles were
    // already found, and the error names showcase_home_tabs.
    missingId: {
      id = pl.melrinex.R.id.showcase_app_bar;
      FrameLayout showcaseAppBar = ViewBindings.findChildViewById(rootView, id);
      if (showcaseAppBar == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.showcase_bottom_nav;
      BottomNavigationView showcaseBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (showcaseBottomNav == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.showcase_bubble_bottom;
      BubbleLayout showcaseBubbleBottom = ViewBindings.findChildViewById(rootView, id);
      if (showcaseBubbleBottom == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.showcase_bubble_top;
      BubbleLayout showcaseBubbleTop = ViewBindings.findChildViewById(rootView, id);
      if (showcaseBubbleTop == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.showcase_home_tabs;
      // findChildViewById is generic and returns whatever type the variable declares. A view under
      // this ID that is not a JldTabLayout therefore fails with ClassCastException at this
      // assignment, not with the missing-ID message.
      JldTabLayout showcaseHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (showcaseHomeTabs == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.showcase_home_view_pager;
      ViewPager showcaseHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (showcaseHomeViewPager == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityShopWareHomeShowcaseBinding((ConstraintLayout) rootView, showcaseAppBar,
          showcaseBottomNav, showcaseBubbleBottom, showcaseBubbleTop, showcaseHomeTabs,
          showcaseHomeViewPager);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into readable
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
