/*
 * Declares a data-binding class for the toolbar_rewrite_back layout, exposing its back button, its
 * title, three text buttons and a bindable BaseViewModel. The class is abstract: setViewModel has
 * no body here, so a subclass must supply it. The static factories return instances produced by
 * ViewDataBinding for this layout. Each non-deprecated factory passes DataBindingUtil's default
 * component to its deprecated overload, which does the actual inflate or bind.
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

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;

public abstract class ToolbarRewriteBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until something assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ToolbarRewriteBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editButton, TextView loginButton, TextView logoutButton, ImageView toolbarBackButton,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarRewriteBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRewriteBackBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ToolbarRewriteBackBinding>inflateInternal(inflater, R.layout.toolbar_rewrite_back, null, false, component);
  }

  @NonNull
  public static ToolbarRewriteBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRewriteBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives
    // attachToRoot directly instead of the view being added by hand.
    return ViewDataBinding.<ToolbarRewriteBackBinding>inflateInternal(inflater, R.layout.toolbar_rewrite_back, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarRewriteBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRewriteBackBinding bind(@NonNull View view, Object component) {
    // The cast assumes the binding returned for this layout id is a ToolbarRewriteBackBinding.
    return (ToolbarRewriteBackBinding)bind(component, view, R.layout.toolbar_rewrite_back);
  }
}
