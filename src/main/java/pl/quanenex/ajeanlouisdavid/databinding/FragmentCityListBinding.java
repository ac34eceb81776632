/*
 * Declares the binding for the city list layout: it exposes the list, image and text views found
 * in that layout and holds a bindable CityListViewModel. The static inflate and bind helpers route
 * to ViewDataBinding with the layout id and, when none is given, the default binding component.
 * Setting the view model is left to FragmentCityListBindingImpl, which stores it in mViewModel and
 * schedules a rebind.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.citylist.CityListViewModel;

public abstract class FragmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView text;

  /**
   * Written through setViewModel in FragmentCityListBindingImpl and returned unchanged by
   * getViewModel, so it is null until a view model has been set.
   */
  @Bindable
  protected CityListViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the binding can watch at once;
   * FragmentCityListBindingImpl passes 5, one slot per watched view model value.
   */
  protected FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityList, ImageView imageView2, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
    this.imageView2 = imageView2;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable CityListViewModel viewModel);

  @Nullable
  public CityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that do not supply their own
    // component get the shared one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_city_list and returns the binding for it, with root and
    // attachToRoot used as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, null, false, component);
  }

  public static FragmentCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_city_list on a view that is already inflated, instead of
    // inflating a new one.
    return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
  }
}
