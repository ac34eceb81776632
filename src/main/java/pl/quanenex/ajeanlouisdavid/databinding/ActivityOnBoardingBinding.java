/*
 * Binds the on-boarding layout, a ConstraintLayout holding a CircleIndicator3 page indicator and a
 * ViewPager2, and hands out typed references to them. Both inflate overloads inflate the layout
 * and pass it to bind. bind looks the two children up by id, indicator first, and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 onBoardingPageIndicator;

  @NonNull
  public final ViewPager2 onBoardingViewPager;

  /**
   * The same ConstraintLayout as rootView, exposed as a public field, because bind passes the root
   * view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 onBoardingPageIndicator, @NonNull ViewPager2 onBoardingViewPager,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.onBoardingPageIndicator = onBoardingPageIndicator;
    this.onBoardingViewPager = onBoardingViewPager;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to the parent by hand afterwards. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left and its resource name is reported.
    int id;
    missingId: {
      id = R.id.on_boarding_page_indicator;
      CircleIndicator3 onBoardingPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPageIndicator == null) {
        break missingId;
      }

      id = R.id.on_boarding_view_pager;
      ViewPager2 onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView must itself be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, onBoardingPageIndicator,
          onBoardingViewPager, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
