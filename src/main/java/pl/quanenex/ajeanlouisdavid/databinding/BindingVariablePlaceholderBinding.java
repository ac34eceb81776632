/*
 * Declares the abstract binding for the placeholder layout. It holds two bindable boolean fields,
 * view and viewModel, with getters, leaves the setters to a subclass, and offers static factories.
 * Each inflate overload without a component passes DataBindingUtil's default component to a
 * deprecated overload that takes one. That overload calls inflateInternal with this layout's
 * resource id. bind follows the same path through the superclass's bind with the layout id and
 * casts the result to this type.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.R;

public abstract class BindingVariablePlaceholderBinding extends ViewDataBinding {
  @Bindable
  protected boolean mView;

  @Bindable
  protected boolean mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected BindingVariablePlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(boolean View);

  public boolean getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(boolean ViewModel);

  public boolean getView() {
    return mView;
  }

  @NonNull
  public static BindingVariablePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so a true value with a non-null root adds the
    // inflated view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingVariablePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindingVariablePlaceholderBinding>inflateInternal(inflater, R.layout.binding_variable_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static BindingVariablePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingVariablePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated unattached, so no parent layout params apply to it.
    return ViewDataBinding.<BindingVariablePlaceholderBinding>inflateInternal(inflater, R.layout.binding_variable_placeholder, null, false, component);
  }

  @NonNull
  public static BindingVariablePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingVariablePlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which layout the view belongs to. The cast assumes the
    // view came from this layout.
    return (BindingVariablePlaceholderBinding)bind(component, view, R.layout.binding_variable_placeholder);
  }
}
