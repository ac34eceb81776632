/*
 * Binds the activity_shop_ware_delivery layout. inflate creates the tree and bind looks up a save
 * button and the shipping method list, then returns them with the root. The root is a
 * SwipeRefreshLayout and is stored twice, as rootView and as swipeLayout, so getRoot() and
 * swipeLayout return the same object.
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

public final class ActivityShopWareDeliveryBinding implements ViewBinding {

  @NonNull
  private final SwipeRefreshLayout rootView;

  public final @NonNull Button saveButton;

  public final @NonNull RecyclerView shippingMethodList;

  public final @NonNull SwipeRefreshLayout swipeLayout;

  private ActivityShopWareDeliveryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button saveButton, @NonNull RecyclerView shippingMethodList,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.shippingMethodList = shippingMethodList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  public @NonNull SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. When attachToParent is true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_ware_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break keeps the missing ID. With save_button found but
    // shipping_method_list absent, the message names shipping_method_list.
    missingId: {
      id = pl.melrinex.R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.shipping_method_list;
      RecyclerView shippingMethodList = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodList == null) {
        break missingId;
      }

      // swipeLayout needs no lookup because the root itself is cast. This step cannot reach the
      // missing-ID path; a root of another type throws ClassCastException instead.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new ActivityShopWareDeliveryBinding((SwipeRefreshLayout) rootView, saveButton,
          shippingMethodList, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
