/*
 * Abstract data-binding holder for the salon list row: it keeps typed references to eight views of
 * item_salon_list and two bindable variables, a SalonItem and an ItemClickListener. Subclasses
 * implement the two setters so that assigning a variable schedules a rebind, while the getters
 * just return the last assigned value. The static inflate methods build the view tree from the
 * layout and return its binding, and bind wraps a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.ItemClickListener;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;

public abstract class ItemSalonListBinding extends ViewDataBinding {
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
   * Holds the value last passed to setItem; getItem returns it and the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected SalonItem mItem;

  @Bindable
  protected ItemClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located by the subclass and are only stored here.
   */
  protected ItemSalonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressColon, TextView addressItem, RelativeLayout constraintLayout,
      LinearLayout linearLayout, TextView locationInfoItem, ImageView navigateIcon,
      TextView salonDistanceItem, TextView salonNameItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressColon = addressColon;
    this.addressItem = addressItem;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.locationInfoItem = locationInfoItem;
    this.navigateIcon = navigateIcon;
    this.salonDistanceItem = salonDistanceItem;
    this.salonNameItem = salonNameItem;
  }

  public abstract void setItem(@Nullable SalonItem item);

  @Nullable
  public SalonItem getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemSalonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, so most callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_salon_list, attaching it to root only when attachToRoot is
    // true, and returns the binding created for that view tree.
    return ViewDataBinding.<ItemSalonListBinding>inflateInternal(inflater, R.layout.item_salon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view is left detached.
    return ViewDataBinding.<ItemSalonListBinding>inflateInternal(inflater, R.layout.item_salon_list, null, false, component);
  }

  public static ItemSalonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for item_salon_list; the cast holds only if view was
    // inflated from that layout.
    return (ItemSalonListBinding)bind(component, view, R.layout.item_salon_list);
  }
}
