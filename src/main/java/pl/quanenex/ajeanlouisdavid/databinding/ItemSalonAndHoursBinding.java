/*
 * Declares the typed binding for the salon-and-hours item layout. It holds the layout's six child
 * views and two bindable variables, a SalonAndHoursItem and a ReservationViewModel. The setters
 * are abstract, so a concrete subclass decides how a new value marks views for rebinding, while
 * the getters only return the protected fields. Every static factory uses the item_salon_and_hours
 * layout: the inflate overloads go through inflateInternal and the bind overloads through the base
 * bind. The shorter overloads fill in DataBindingUtil's default component.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonAndHoursItem;
import pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel;

public abstract class ItemSalonAndHoursBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final RecyclerView reservationHoursRecycler;

  @NonNull
  public final TextView salonName;

  @NonNull
  public final TextView suggestedSalonTextView;

  /**
   * Written only by the subclass setter and read back by getItem; it stays null until setItem is
   * called.
   */
  @Bindable
  protected SalonAndHoursItem mItem;

  @Bindable
  protected ReservationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register for change
   * tracking; the view parameters become the public final fields.
   */
  protected ItemSalonAndHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView errorMessageTextView, ImageView favIcon,
      RecyclerView reservationHoursRecycler, TextView salonName,
      TextView suggestedSalonTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.errorMessageTextView = errorMessageTextView;
    this.favIcon = favIcon;
    this.reservationHoursRecycler = reservationHoursRecycler;
    this.salonName = salonName;
    this.suggestedSalonTextView = suggestedSalonTextView;
  }

  public abstract void setItem(@Nullable SalonAndHoursItem item);

  @Nullable
  public SalonAndHoursItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

  @Nullable
  public ReservationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSalonAndHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that pass none get the one set globally
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalonAndHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSalonAndHoursBinding>inflateInternal(inflater, R.layout.item_salon_and_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalonAndHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalonAndHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<ItemSalonAndHoursBinding>inflateInternal(inflater, R.layout.item_salon_and_hours, null, false, component);
  }

  @NonNull
  public static ItemSalonAndHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalonAndHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the view by layout id and returns it untyped, so the
    // cast here needs the view to come from item_salon_and_hours.
    return (ItemSalonAndHoursBinding)bind(component, view, R.layout.item_salon_and_hours);
  }
}
