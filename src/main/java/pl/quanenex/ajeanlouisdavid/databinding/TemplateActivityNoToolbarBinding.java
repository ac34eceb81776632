/*
 * Binds template_activity_no_toolbar, a CoordinatorLayout root carrying only the global progress
 * layout and the root container. These are two of the views TemplateActivityBinding also holds,
 * without its app bar and toolbars. inflate creates the tree and bind verifies both children,
 * throwing for the first one that is absent.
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

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.progress.JldProgressLayout;

public final class TemplateActivityNoToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final JldProgressLayout jldGlobalProgressLayout;

  @NonNull
  public final FrameLayout jldRootContainer;

  private TemplateActivityNoToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull JldProgressLayout jldGlobalProgressLayout, @NonNull FrameLayout jldRootContainer) {
    this.rootView = rootView;
    this.jldGlobalProgressLayout = jldGlobalProgressLayout;
    this.jldRootContainer = jldRootContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityNoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityNoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call. A true attachToParent adds the root to parent
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.template_activity_no_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityNoToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Both ids here are referenced through pl.melrinex.R, not the app's R.
      id = pl.melrinex.R.id.jldGlobalProgressLayout;
      // Checked before the container, so when both are missing the message names the progress
      // layout.
      JldProgressLayout jldGlobalProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (jldGlobalProgressLayout == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.jldRootContainer;
      FrameLayout jldRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (jldRootContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast fails with ClassCastException if the
      // root given to bind is not a CoordinatorLayout.
      return new TemplateActivityNoToolbarBinding((CoordinatorLayout) rootView,
          jldGlobalProgressLayout, jldRootContainer);
    }
    // getResourceName gives the readable name for whichever id broke out of the block, and it
    // throws its own exception if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
