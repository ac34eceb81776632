/*
 * Holds a salon list item: a LinearLayout root with eight child views covering the salon's name,
 * distance, address and location info, a navigate icon and two nested layouts. Both inflate
 * overloads end in bind. Unlike the neighbouring bindings, which look up ids through
 * pl.melrinex.R, every id here comes from this package's R. bind checks the views in declaration
 * order and throws, naming the first one absent, before any instance exists.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemShopWareSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressColon;

  @NonNull
  public final TextView addressItem;

  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView locationInfoItem;

  @NonNull
  public final ImageView navigateIcon;

  @NonNull
  public final TextView salonDistanceItem;

  @NonNull
  public final TextView salonNameItem;

  /**
   * Private, with nine non-null arguments that only bind supplies, after every lookup has
   * succeeded.
   */
  private ItemShopWareSalonBinding(@NonNull LinearLayout rootView, @NonNull TextView addressColon,
      @NonNull TextView addressItem, @NonNull RelativeLayout constraintLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView locationInfoItem,
      @NonNull ImageView navigateIcon, @NonNull TextView salonDistanceItem,
      @NonNull TextView salonNameItem) {
    this.rootView = rootView;
    this.addressColon = addressColon;
    this.addressItem = addressItem;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.locationInfoItem = locationInfoItem;
    this.navigateIcon = navigateIcon;
    this.salonDistanceItem = salonDistanceItem;
    this.salonNameItem = salonNameItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareSalonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params while inflating. parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_shop_ware_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareSalonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any of the eight checks jumps past the constructor to the throw, with id
    // holding the failed lookup. For example, a layout without navigate_icon reports navigate_icon
    // even if later views are also missing.
    missingId: {
      id = R.id.address_colon;
      TextView addressColon = ViewBindings.findChildViewById(rootView, id);
      if (addressColon == null) {
        break missingId;
      }

      id = R.id.address_item;
      TextView addressItem = ViewBindings.findChildViewById(rootView, id);
      if (addressItem == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      RelativeLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location_info_item;
      TextView locationInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoItem == null) {
        break missingId;
      }

      id = R.id.navigate_icon;
      ImageView navigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigateIcon == null) {
        break missingId;
      }

      id = R.id.salon_distance_item;
      TextView salonDistanceItem = ViewBindings.findChildViewById(rootView, id);
      if (salonDistanceItem == null) {
        break missingId;
      }

      id = R.id.salon_name_item;
      TextView salonNameItem = ViewBindings.findChildViewById(rootView, id);
      if (salonNameItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemShopWareSalonBinding((LinearLayout) rootView, addressColon, addressItem,
          constraintLayout, linearLayout, locationInfoItem, navigateIcon, salonDistanceItem,
          salonNameItem);
    }
    // The exception message carries the resource name of the missing view rather than its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
