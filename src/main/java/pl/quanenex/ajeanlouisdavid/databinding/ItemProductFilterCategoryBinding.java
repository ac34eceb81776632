/*
 * Binds the item_product_filter_category layout: a LinearLayout root with one TextView, found by
 * an id taken from pl.melrinex.R. Both inflate overloads end in bind, which builds the binding or
 * throws naming the id when that text view is missing.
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

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Same shape as the filter item binding, but bound to a separate layout and id, so the two item
 * types can differ in XML without touching each other's code.
 */
public final class ItemProductFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterCategoryNameTextView;

  private ItemProductFilterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterCategoryNameTextView) {
    this.rootView = rootView;
    this.filterCategoryNameTextView = filterCategoryNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains the category text view; otherwise this throws a
   * NullPointerException with the id or a ClassCastException at the cast.
   */
  @NonNull
  public static ItemProductFilterCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This id is read from pl.melrinex.R, not from this package's R.
      id = pl.melrinex.R.id.filterCategoryNameTextView;
      TextView filterCategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryNameTextView == null) {
        break missingId;
      }

      // Only runs after the child was found; the cast is the check on the root's type.
      return new ItemProductFilterCategoryBinding((LinearLayout) rootView,
          filterCategoryNameTextView);
    }
    // Turns the int id into a readable resource name; if the id is not in these resources,
    // getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
