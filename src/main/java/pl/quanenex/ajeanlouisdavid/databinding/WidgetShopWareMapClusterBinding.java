/*
 * Inflates or wraps the map cluster layout and exposes its one text view as a typed field. Both
 * inflate overloads end in bind, which finds the view by ID or throws an exception that names it.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class WidgetShopWareMapClusterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mapClusterNameTv;

  private WidgetShopWareMapClusterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mapClusterNameTv) {
    this.rootView = rootView;
    this.mapClusterNameTv = mapClusterNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShopWareMapClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShopWareMapClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params, and
    // attaching happens separately. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.widget_shop_ware_map_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShopWareMapClusterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapClusterNameTv;
      AppCompatTextView mapClusterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mapClusterNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new WidgetShopWareMapClusterBinding((LinearLayout) rootView, mapClusterNameTv);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
