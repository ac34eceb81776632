/*
 * Binds the points-and-payments history layout, a LinearLayout with a customer-points TextView, a
 * JldTabLayout and a ViewPager. The inflate overloads inflate the layout unattached, add it to the
 * parent on request, and pass the root to bind. bind looks the three children up in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.layout.tab.JldTabLayout;

public final class ActivityPointsAndPaymentsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointsHistoryCustomerPointsTv;

  @NonNull
  public final JldTabLayout pointsHistoryTabLayout;

  @NonNull
  public final ViewPager pointsHistoryTabViewPager;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has found.
   */
  private ActivityPointsAndPaymentsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointsHistoryCustomerPointsTv, @NonNull JldTabLayout pointsHistoryTabLayout,
      @NonNull ViewPager pointsHistoryTabViewPager) {
    this.rootView = rootView;
    this.pointsHistoryCustomerPointsTv = pointsHistoryCustomerPointsTv;
    this.pointsHistoryTabLayout = pointsHistoryTabLayout;
    this.pointsHistoryTabViewPager = pointsHistoryTabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsAndPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsAndPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_and_payments_history, parent, false);
    // With attachToParent true, parent must be non-null. The one-argument overload passes null and
    // false, so nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsAndPaymentsHistoryBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left and its resource name is reported.
    int id;
    missingId: {
      // The view ids come from the pl.melrinex R class, while the layout comes from this
      // package's R. Each id must match a view in that layout, or bind throws with its resource
      // name.
      id = pl.melrinex.R.id.pointsHistoryCustomerPointsTv;
      TextView pointsHistoryCustomerPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryCustomerPointsTv == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.pointsHistoryTabLayout;
      JldTabLayout pointsHistoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryTabLayout == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.pointsHistoryTabViewPager;
      ViewPager pointsHistoryTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryTabViewPager == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPointsAndPaymentsHistoryBinding((LinearLayout) rootView,
          pointsHistoryCustomerPointsTv, pointsHistoryTabLayout, pointsHistoryTabViewPager);
    }
    // id still holds the lookup that failed. For example, when only the tab layout is missing, its
    // id is reported and the ViewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
