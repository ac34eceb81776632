/*
 * Holds a search-chip item: a FrameLayout root around one TextView, found through the
 * pl.melrinex.R chip_name id. The inflate overloads end in bind, and bind throws with that id's
 * resource name if the view is absent.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemShopWareSearchChipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chipName;

  private ItemShopWareSearchChipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chipName) {
    this.rootView = rootView;
    this.chipName = chipName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareSearchChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareSearchChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_ware_search_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareSearchChipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup, so a break here means chip_name was not found under the root.
    missingId: {
      id = pl.melrinex.R.id.chip_name;
      TextView chipName = ViewBindings.findChildViewById(rootView, id);
      if (chipName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemShopWareSearchChipsBinding((FrameLayout) rootView, chipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
