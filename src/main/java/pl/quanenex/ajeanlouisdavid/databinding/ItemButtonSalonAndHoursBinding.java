/*
 * Binds the item_button_salon_and_hours layout to a SalonAndHoursButton item and an
 * ItemClickListener, and exposes the layout's one Button. The setters are abstract, so a concrete
 * subclass does the change tracking and view updates. The getters only return the protected fields
 * that subclass writes. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in the inherited bind. The shorter forms only fill in
 * DataBindingUtil's default component.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.ItemClickListener;
import pl.quanenex.ajeanlouisdavid.ui.booking.reservation.domain.SalonAndHoursButton;

public abstract class ItemButtonSalonAndHoursBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in, and never reassigned.
   */
  @NonNull
  public final Button reservationButton;

  /**
   * Written by the subclass's setListener and returned as is by getListener, so it stays null
   * until a listener is set.
   */
  @Bindable
  protected ItemClickListener mListener;

  /**
   * Holds the item whose button text the subclass reads; null until setItem runs.
   */
  @Bindable
  protected SalonAndHoursButton mItem;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for change callbacks;
   * the subclass passes 1.
   */
  protected ItemButtonSalonAndHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button reservationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationButton = reservationButton;
  }

  /**
   * The implementation stores the value in mListener, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation also registers the item for change callbacks before storing it in mItem.
   */
  public abstract void setItem(@Nullable SalonAndHoursButton item);

  @Nullable
  public SalonAndHoursButton getItem() {
    return mItem;
  }

  @NonNull
  public static ItemButtonSalonAndHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component; the view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_button_salon_and_hours, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemButtonSalonAndHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of concrete binding class are done by
    // ViewDataBinding.inflateInternal, keyed by the layout id.
    return ViewDataBinding.<ItemButtonSalonAndHoursBinding>inflateInternal(inflater, R.layout.item_button_salon_and_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonSalonAndHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_button_salon_and_hours, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemButtonSalonAndHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemButtonSalonAndHoursBinding>inflateInternal(inflater, R.layout.item_button_salon_and_hours, null, false, component);
  }

  @NonNull
  public static ItemButtonSalonAndHoursBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemButtonSalonAndHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_button_salon_and_hours, the layout id
    // the inherited bind is given.
    return (ItemButtonSalonAndHoursBinding)bind(component, view, R.layout.item_button_salon_and_hours);
  }
}
