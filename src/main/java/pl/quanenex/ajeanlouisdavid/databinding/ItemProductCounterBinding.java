/*
 * Wraps the item_product_counter layout, whose root is a single TextView with no child lookups.
 * inflate always ends in bind, which only checks for null and casts the view.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Exposes nothing but the root, typed as TextView.
 */
public final class ItemProductCounterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProductCounterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCounterBinding bind(@NonNull View rootView) {
    // Throws before the cast with the message rootView, so a null argument is reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new ItemProductCounterBinding((TextView) rootView);
  }
}
