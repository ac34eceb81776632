/*
 * Binds the item_loading_row layout, whose root FrameLayout is itself the only exposed view. bind
 * does no child lookup: it checks the root for null and stores the same object as both the root
 * and the container field.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemLoadingRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout jldLoadingRowConainer;

  private ItemLoadingRowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout jldLoadingRowConainer) {
    this.rootView = rootView;
    this.jldLoadingRowConainer = jldLoadingRowConainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingRowBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no id lookup here that would otherwise report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so rootView and jldLoadingRowConainer refer to one
    // object, and a non-FrameLayout root throws ClassCastException here.
    FrameLayout jldLoadingRowConainer = (FrameLayout) rootView;

    return new ItemLoadingRowBinding((FrameLayout) rootView, jldLoadingRowConainer);
  }
}
