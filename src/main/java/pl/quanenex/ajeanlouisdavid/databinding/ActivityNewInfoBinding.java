/*
 * Wraps the info layout, whose only referenced view is its NestedScrollView root, so binding needs
 * no child lookups. inflate builds R.layout.activity_new_info and passes the root to bind, which
 * checks it for null and casts it.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityNewInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActivityNewInfoBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInfoBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView before the cast;
    // a root that is not a NestedScrollView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNewInfoBinding((NestedScrollView) rootView);
  }
}
