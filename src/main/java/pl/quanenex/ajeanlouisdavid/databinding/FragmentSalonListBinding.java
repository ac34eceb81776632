/*
 * Declares the salon list layout's typed fields and the factories that create its data binding.
 * Every inflate and bind overload passes this layout's resource ID to the data binding library.
 * The overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass implements setViewModel and copies view model state into the views.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListViewModel;

/**
 * Abstract: the library creates the concrete subclass, which holds the change tracking and view
 * updates.
 */
public abstract class FragmentSalonListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView salonsList;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is assigned.
   */
  @Bindable
  protected SalonListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register listeners in.
   */
  protected FragmentSalonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, RecyclerView salonsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.salonsList = salonsList;
  }

  /**
   * Implementations must store the value in mViewModel, or getViewModel will not see it.
   */
  public abstract void setViewModel(@Nullable SalonListViewModel viewModel);

  @Nullable
  public SalonListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSalonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true attaches the inflated view to that root.
    return ViewDataBinding.<FragmentSalonListBinding>inflateInternal(inflater, R.layout.fragment_salon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view is returned standalone.
    return ViewDataBinding.<FragmentSalonListBinding>inflateInternal(inflater, R.layout.fragment_salon_list, null, false, component);
  }

  public static FragmentSalonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_salon_list.
    return (FragmentSalonListBinding)bind(component, view, R.layout.fragment_salon_list);
  }
}
