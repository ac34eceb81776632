/*
 * Holds typed references into the parcel-locker map screen: address and name texts, a container,
 * an icon, a select button, a separator and the root layout. Both inflate overloads build the view
 * tree and pass it to bind, which is also the entry point for a tree inflated elsewhere. bind
 * looks up each child once and only then calls the private constructor, so an instance never holds
 * a null field; if a child is absent it throws instead of returning a partial object.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWareParcelLockMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout inpostContainer;

  @NonNull
  public final TextView inpostName;

  @NonNull
  public final SimpleDraweeView salonIcon;

  @NonNull
  public final Button selectThisPost;

  @NonNull
  public final View separator;

  /**
   * This is the same object as the root layout, because bind assigns it from the root view cast
   * and not from a child lookup.
   */
  @NonNull
  public final LinearLayout swipeLayout;

  private ActivityShopWareParcelLockMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull RelativeLayout inpostContainer,
      @NonNull TextView inpostName, @NonNull SimpleDraweeView salonIcon,
      @NonNull Button selectThisPost, @NonNull View separator,
      @NonNull LinearLayout swipeLayout) {
    this.rootView = rootView;
    this.address = address;
    this.inpostContainer = inpostContainer;
    this.inpostName = inpostName;
    this.salonIcon = salonIcon;
    this.selectThisPost = selectThisPost;
    this.separator = separator;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareParcelLockMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareParcelLockMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the returned view the layout root itself rather than the
    // parent, so bind receives that root. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_ware_parcel_lock_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareParcelLockMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id naming the first view not found.
    // For example, if address exists but inpost_container does not, the message names
    // inpost_container and the later lookups never run.
    missingId: {
      id = pl.melrinex.R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.inpost_container;
      RelativeLayout inpostContainer = ViewBindings.findChildViewById(rootView, id);
      if (inpostContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.inpost_name;
      TextView inpostName = ViewBindings.findChildViewById(rootView, id);
      if (inpostName == null) {
        break missingId;
      }

      id = R.id.salon_icon;
      SimpleDraweeView salonIcon = ViewBindings.findChildViewById(rootView, id);
      if (salonIcon == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.select_this_post;
      Button selectThisPost = ViewBindings.findChildViewById(rootView, id);
      if (selectThisPost == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This and the root argument below are casts of the same view, so a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout swipeLayout = (LinearLayout) rootView;

      return new ActivityShopWareParcelLockMapBinding((LinearLayout) rootView, address,
          inpostContainer, inpostName, salonIcon, selectThisPost, separator, swipeLayout);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
