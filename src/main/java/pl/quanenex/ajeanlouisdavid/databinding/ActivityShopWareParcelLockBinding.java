/*
 * Binds the parcel-locker layout, whose root is a SwipeRefreshLayout, to typed fields. The inflate
 * overloads produce the view, and bind resolves three required children in order. If one is
 * absent, bind throws a NullPointerException carrying that id's resource name. The swipe layout
 * field is the root view itself rather than a looked-up child.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWareParcelLockBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button buttonParcelMap;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RecyclerView shippingNearestList;

  /**
   * Holds the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityShopWareParcelLockBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button buttonParcelMap, @NonNull Button doneButton,
      @NonNull RecyclerView shippingNearestList, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.buttonParcelMap = buttonParcelMap;
    this.doneButton = doneButton;
    this.shippingNearestList = shippingNearestList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareParcelLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareParcelLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand so bind
    // always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_shop_ware_parcel_lock, parent, false);
    // Passing true with a null parent dereferences null, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareParcelLockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = pl.melrinex.R.id.button_parcel_map;
      Button buttonParcelMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonParcelMap == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_nearest_list;
      RecyclerView shippingNearestList = ViewBindings.findChildViewById(rootView, id);
      if (shippingNearestList == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only below
      // the given view and would never return the root; a root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new ActivityShopWareParcelLockBinding((SwipeRefreshLayout) rootView, buttonParcelMap,
          doneButton, shippingNearestList, swipeLayout);
    }
    // Reached only by a break, with id holding the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
