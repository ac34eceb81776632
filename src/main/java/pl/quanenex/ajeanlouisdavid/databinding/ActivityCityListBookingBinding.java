/*
 * Data binding base class for the city list booking layout. It exposes a FrameLayout container and
 * a bindable view model. Its static inflate and bind methods create instances through
 * ViewDataBinding for activity_city_list_booking, using DataBindingUtil's default component unless
 * one is passed in.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.booking.citylist.CityListBookingViewModel;

public abstract class ActivityCityListBookingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Returned by getViewModel. It stays null until a concrete subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected CityListBookingViewModel mViewModel;

  protected ActivityCityListBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Abstract, so each concrete subclass decides how a new model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable CityListBookingViewModel viewModel);

  @Nullable
  public CityListBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCityListBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this class's layout id, passing root,
    // attachToRoot and the component through unchanged.
    return ViewDataBinding.<ActivityCityListBookingBinding>inflateInternal(inflater, R.layout.activity_city_list_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityListBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityCityListBookingBinding>inflateInternal(inflater, R.layout.activity_city_list_booking, null, false, component);
  }

  public static ActivityCityListBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result of ViewDataBinding.bind
    // to this type.
    return (ActivityCityListBookingBinding)bind(component, view, R.layout.activity_city_list_booking);
  }
}
