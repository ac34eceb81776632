/*
 * Gives typed access to the item_shop_ware_nearest_parcel_locker layout, which has a
 * SmoothCheckBox and three text views under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind finds all four children by ID before the private constructor runs,
 * and throws if one is absent.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.SmoothCheckBox;

public final class ItemShopWareNearestParcelLockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemShopWareNearestParcelLockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull TextView distance, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.distance = distance;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareNearestParcelLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareNearestParcelLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. Attaching is done next, only when attachToParent is
    // true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_ware_nearest_parcel_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareNearestParcelLockerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup matches only the integer ID. This value, read from com.zenvoto.R, must equal the
      // checkbox's id in this layout, and the view must be a SmoothCheckBox.
      id = com.zenvoto.R.id.checkbox;
      // findChildViewById returns a generic type, so a view with this ID that is not a
      // SmoothCheckBox fails with ClassCastException at this assignment rather than breaking out.
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // title's ID is read from coil.base.R, while distance and subTitle come from pl.melrinex.R.
      // Each integer must still equal the id in this layout.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemShopWareNearestParcelLockerBinding((ConstraintLayout) rootView, checkbox,
          distance, subTitle, title);
    }
    // If, say, subTitle is missing, checkbox and distance were found, title is never searched, and
    // the message names subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
