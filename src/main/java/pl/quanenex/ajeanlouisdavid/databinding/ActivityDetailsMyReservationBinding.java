/*
 * Declares the typed base binding for the reservation-details layout: three buttons, their
 * LinearLayout container and a scroll view found by id, plus the DetailsMyReservationViewModel to
 * bind, with setViewModel left to a concrete subclass. Each static inflate or bind overload
 * settles on a binding component, using the default one when none is given, and hands the work to
 * ViewDataBinding for activity_details_my_reservation, casting the result back to this type.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel;

public abstract class ActivityDetailsMyReservationBinding extends ViewDataBinding {
  @NonNull
  public final Button addCalendarReservationContainer;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final Button cancelReservationContainer;

  @NonNull
  public final Button noteReservationContainer;

  @NonNull
  public final ScrollView scroll;

  /**
   * Marked bindable so its change can be announced to observers; getViewModel reads it directly
   * and returns null until a model is stored.
   */
  @Bindable
  protected DetailsMyReservationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, passed straight to
   * ViewDataBinding.
   */
  protected ActivityDetailsMyReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCalendarReservationContainer, LinearLayout btnContainer,
      Button cancelReservationContainer, Button noteReservationContainer, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCalendarReservationContainer = addCalendarReservationContainer;
    this.btnContainer = btnContainer;
    this.cancelReservationContainer = cancelReservationContainer;
    this.noteReservationContainer = noteReservationContainer;
    this.scroll = scroll;
  }

  /**
   * Has no body here; getViewModel only reflects whatever an implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable DetailsMyReservationViewModel viewModel);

  @Nullable
  public DetailsMyReservationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDetailsMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsMyReservationBinding>inflateInternal(inflater, R.layout.activity_details_my_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsMyReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root stands alone.
    return ViewDataBinding.<ActivityDetailsMyReservationBinding>inflateInternal(inflater, R.layout.activity_details_my_reservation, null, false, component);
  }

  public static ActivityDetailsMyReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsMyReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding for activity_details_my_reservation is produced; the
    // cast assumes the view came from that layout.
    return (ActivityDetailsMyReservationBinding)bind(component, view, R.layout.activity_details_my_reservation);
  }
}
