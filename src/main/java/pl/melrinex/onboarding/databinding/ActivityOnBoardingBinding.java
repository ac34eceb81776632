/*
 * Wraps the onboarding activity layout in typed fields so callers can reach its views without
 * repeated id lookups. The layout's root is a ConstraintLayout that holds a ViewPager2 and a
 * CircleIndicator3 page indicator. Callers either use inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they already have, and bind throws when a required
 * child is absent.
 */
package pl.melrinex.onboarding.databinding;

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

import pl.melrinex.onboarding.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 onBoardingPageIndicator;

  @NonNull
  public final ViewPager2 onBoardingViewPager;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root view instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 onBoardingPageIndicator,
      @NonNull ViewPager2 onBoardingViewPager, @NonNull ConstraintLayout root) {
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
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // it while the view is added by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, and the first null one breaks out with id still holding that view's
    // id, so the message below names the first missing view.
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

      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, onBoardingPageIndicator,
          onBoardingViewPager, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
