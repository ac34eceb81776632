/*
 * Binds the widget_jld_tab_layout layout, a FrameLayout root with an indicator view and a
 * TabLayout. inflate builds the layout detached, adds it to the parent only on request, and calls
 * bind. bind finds indicator and then tab_layout, stopping with an exception that names the first
 * id not found. It uses the same tab_layout id as WidgetJldTabLayout2Binding but also requires
 * indicator.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pl.quanenex.ajeanlouisdavid.R;

public final class WidgetJldTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying the indicator id.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TabLayout tabLayout;

  private WidgetJldTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull View indicator,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJldTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJldTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine here only while attachToParent is false, since addView is then
    // skipped.
    View root = inflater.inflate(R.layout.widget_jld_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJldTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Indicator is checked first, so if both views are absent the error names indicator.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and throws ClassCastException otherwise, after both
      // lookups have succeeded.
      return new WidgetJldTabLayoutBinding((FrameLayout) rootView, indicator, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
