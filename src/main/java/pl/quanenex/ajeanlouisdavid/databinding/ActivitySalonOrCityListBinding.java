/*
 * Declares the layout binding for the salon-or-city list screen: it exposes the fragment container
 * view and holds the bindable SalonOrCityListViewModel, whose setter a subclass implements. The
 * static inflate and bind methods create or attach a binding for
 * R.layout.activity_salon_or_city_list, using DataBindingUtil's default component when none is
 * passed.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.SalonOrCityListViewModel;

public abstract class ActivitySalonOrCityListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until one is set.
     */
    @Bindable
    protected SalonOrCityListViewModel mViewModel;
    protected ActivitySalonOrCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setViewModel(@Nullable SalonOrCityListViewModel viewModel);
    @Nullable
    public SalonOrCityListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySalonOrCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalonOrCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
        // parent only supplies layout parameters.
        return (ActivitySalonOrCityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_salon_or_city_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySalonOrCityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySalonOrCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached anywhere.
        return (ActivitySalonOrCityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_salon_or_city_list, null, false, component);
    }
    public static ActivitySalonOrCityListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySalonOrCityListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_salon_or_city_list; the cast expects a
        // binding of this type for that layout.
        return (ActivitySalonOrCityListBinding)bind(component, view, pl.quanenex.ajeanlouisdavid.R.layout.activity_salon_or_city_list);
    }
}
