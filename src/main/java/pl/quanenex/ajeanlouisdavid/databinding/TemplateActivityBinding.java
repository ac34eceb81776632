/*
 * Binds the template_activity layout: a CoordinatorLayout root holding an app bar, three toolbars,
 * a global progress layout and a root container. bind resolves the six children in a fixed order
 * and stops at the first absent one, naming it in a NullPointerException, so a binding that exists
 * always carries all six views. Both inflate overloads build the tree and delegate to bind, which
 * makes it the only place the view lookups happen.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.melrinex.design.legacy.toolbar.JldSearchToolbar;
import pl.melrinex.design.legacy.toolbar.JldToolbar;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.progress.JldProgressLayout;

public final class TemplateActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout jldAppBarLayout;

  @NonNull
  public final JldProgressLayout jldGlobalProgressLayout;

  @NonNull
  public final FrameLayout jldRootContainer;

  /**
   * jldSearchSalonToolbar and jldSearchToolbar share the type JldSearchToolbar and differ only by
   * id, so swapping their ids in the layout would not be caught by bind.
   */
  @NonNull
  public final JldSearchToolbar jldSearchSalonToolbar;

  @NonNull
  public final JldSearchToolbar jldSearchToolbar;

  @NonNull
  public final JldToolbar jldToolbar;

  private TemplateActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout jldAppBarLayout, @NonNull JldProgressLayout jldGlobalProgressLayout,
      @NonNull FrameLayout jldRootContainer, @NonNull JldSearchToolbar jldSearchSalonToolbar,
      @NonNull JldSearchToolbar jldSearchToolbar, @NonNull JldToolbar jldToolbar) {
    this.rootView = rootView;
    this.jldAppBarLayout = jldAppBarLayout;
    this.jldGlobalProgressLayout = jldGlobalProgressLayout;
    this.jldRootContainer = jldRootContainer;
    this.jldSearchSalonToolbar = jldSearchSalonToolbar;
    this.jldSearchToolbar = jldSearchToolbar;
    this.jldToolbar = jldToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params. Attaching is done separately below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.template_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Only this id comes from the app's R. The other five are referenced through
      // pl.melrinex.R.
      id = R.id.jldAppBarLayout;
      // Checks run in the order written, so if several views are missing the exception names only
      // the first, starting with the app bar.
      AppBarLayout jldAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (jldAppBarLayout == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.jldGlobalProgressLayout;
      JldProgressLayout jldGlobalProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (jldGlobalProgressLayout == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.jldRootContainer;
      // The container is typed as FrameLayout. A view with this id of an incompatible type throws
      // ClassCastException at this assignment rather than the missing-view exception.
      FrameLayout jldRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (jldRootContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.jldSearchSalonToolbar;
      JldSearchToolbar jldSearchSalonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jldSearchSalonToolbar == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.jldSearchToolbar;
      JldSearchToolbar jldSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jldSearchToolbar == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.jldToolbar;
      JldToolbar jldToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jldToolbar == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null. The root cast expects a
      // CoordinatorLayout.
      return new TemplateActivityBinding((CoordinatorLayout) rootView, jldAppBarLayout,
          jldGlobalProgressLayout, jldRootContainer, jldSearchSalonToolbar, jldSearchToolbar,
          jldToolbar);
    }
    // Resolving the numeric id to its resource name gives a readable message. An id unknown to
    // these resources would make getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
