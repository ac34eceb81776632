/*
 * Abstract data-binding base for the activity_reservation layout. It holds final references to the
 * layout's views, handed in by a subclass constructor, plus the @Bindable ReservationViewModel,
 * and leaves setViewModel for a subclass to implement. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind for activity_reservation. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component
 * explicitly.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel;

public abstract class ActivityReservationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cityEditImageView;

  @NonNull
  public final RecyclerView datesRecycler;

  @NonNull
  public final RelativeLayout reservationCity;

  @NonNull
  public final RelativeLayout reservationHour;

  @NonNull
  public final RelativeLayout reservationSalon;

  @NonNull
  public final RelativeLayout reservationService;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final ImageView salonDefaultImageView;

  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final ImageView serviceEditImageView;

  @NonNull
  public final View shadow1;

  @NonNull
  public final View shadow2;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCityValue;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textHoursValue;

  @NonNull
  public final TextView textSalon;

  @NonNull
  public final TextView textSalonValue;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textTypeValue;

  @NonNull
  public final ImageView timeDefaultImageView;

  @Bindable
  protected ReservationViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots that ViewDataBinding keeps for this binding. Each
   * view argument is stored exactly as given.
   */
  protected ActivityReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cityEditImageView, RecyclerView datesRecycler, RelativeLayout reservationCity,
      RelativeLayout reservationHour, RelativeLayout reservationSalon,
      RelativeLayout reservationService, RelativeLayout row1, RelativeLayout row2,
      ImageView salonDefaultImageView, View sep1, View sep2, ImageView serviceEditImageView,
      View shadow1, View shadow2, TextView textCity, TextView textCityValue, TextView textHours,
      TextView textHoursValue, TextView textSalon, TextView textSalonValue, TextView textType,
      TextView textTypeValue, ImageView timeDefaultImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEditImageView = cityEditImageView;
    this.datesRecycler = datesRecycler;
    this.reservationCity = reservationCity;
    this.reservationHour = reservationHour;
    this.reservationSalon = reservationSalon;
    this.reservationService = reservationService;
    this.row1 = row1;
    this.row2 = row2;
    this.salonDefaultImageView = salonDefaultImageView;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.serviceEditImageView = serviceEditImageView;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.textCity = textCity;
    this.textCityValue = textCityValue;
    this.textHours = textHours;
    this.textHoursValue = textHoursValue;
    this.textSalon = textSalon;
    this.textSalonValue = textSalonValue;
    this.textType = textType;
    this.textTypeValue = textTypeValue;
    this.timeDefaultImageView = timeDefaultImageView;
  }

  public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

  @Nullable
  public ReservationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil as the default, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_reservation into root, attaching it when attachToRoot is
    // true, and returns the binding created for it, typed to this class.
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the activity_reservation layout id and casts the result to this
    // type. The view must come from that layout for the cast to hold.
    return (ActivityReservationBinding)bind(component, view, R.layout.activity_reservation);
  }
}
