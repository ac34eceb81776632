/*
 * View binding for the item_service_item layout: it inflates the layout and looks up four required
 * child views by id, exposing them as fields next to the LinearLayout root that getRoot returns.
 * Inflation itself never attaches; the root is added to the parent afterwards only on request, and
 * then bind runs. bind checks the ids in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names that view's resource.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRServiceTabName;

  @NonNull
  public final TextView itemRServiceTabPromoLabel;

  @NonNull
  public final TextView itemRServiceTabPromoName;

  @NonNull
  public final ConstraintLayout itemRServiceTabPromoted;

  private ItemServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRServiceTabName, @NonNull TextView itemRServiceTabPromoLabel,
      @NonNull TextView itemRServiceTabPromoName,
      @NonNull ConstraintLayout itemRServiceTabPromoted) {
    this.rootView = rootView;
    this.itemRServiceTabName = itemRServiceTabName;
    this.itemRServiceTabPromoLabel = itemRServiceTabPromoLabel;
    this.itemRServiceTabPromoName = itemRServiceTabPromoName;
    this.itemRServiceTabPromoted = itemRServiceTabPromoted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true and adds the view by hand
    // afterwards; a null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.item_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the constructor call while id still holds the
    // id that was not found.
    missingId: {
      id = R.id.item_r_service_tab_name;
      TextView itemRServiceTabName = ViewBindings.findChildViewById(rootView, id);
      if (itemRServiceTabName == null) {
        break missingId;
      }

      // This id has a double underscore, unlike the other three, and must match the layout's id
      // exactly.
      id = R.id.item_r_service_tab__promo_label;
      TextView itemRServiceTabPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemRServiceTabPromoLabel == null) {
        break missingId;
      }

      id = R.id.item_r_service_tab_promo_name;
      TextView itemRServiceTabPromoName = ViewBindings.findChildViewById(rootView, id);
      if (itemRServiceTabPromoName == null) {
        break missingId;
      }

      id = R.id.item_r_service_tab_promoted;
      ConstraintLayout itemRServiceTabPromoted = ViewBindings.findChildViewById(rootView, id);
      if (itemRServiceTabPromoted == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemServiceItemBinding((LinearLayout) rootView, itemRServiceTabName,
          itemRServiceTabPromoLabel, itemRServiceTabPromoName, itemRServiceTabPromoted);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
