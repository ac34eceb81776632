/*
 * Holds a label-and-value row: a LinearLayout root with two TextViews, both looked up through ids
 * from pl.melrinex.R. The inflate overloads end in bind. bind checks attrLabel before attrValue
 * and throws naming the first of them that is missing, so it never returns a partly filled
 * instance.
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

public final class ItemShopWareProductDetailPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attrLabel;

  @NonNull
  public final TextView attrValue;

  private ItemShopWareProductDetailPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attrLabel, @NonNull TextView attrValue) {
    this.rootView = rootView;
    this.attrLabel = attrLabel;
    this.attrValue = attrValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareProductDetailPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareProductDetailPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use it for layout params only.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_ware_product_detail_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareProductDetailPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup. For example, if only attr_value is absent, the
    // error names attr_value.
    missingId: {
      id = pl.melrinex.R.id.attr_label;
      TextView attrLabel = ViewBindings.findChildViewById(rootView, id);
      if (attrLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.attr_value;
      TextView attrValue = ViewBindings.findChildViewById(rootView, id);
      if (attrValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemShopWareProductDetailPropertyBinding((LinearLayout) rootView, attrLabel,
          attrValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
