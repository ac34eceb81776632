/*
 * Declares the data-binding class for the salon list screen. It exposes the header image and the
 * salon RecyclerView, and holds a SalonListViewModel for a concrete subclass to bind. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * activity_rewrite_salon layout, which pick the matching implementation. Overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class ActivityRewriteSalonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView salonsList;

  /**
   * Written only through the subclass's setViewModel, and returned by getViewModel, which gives
   * null until a model is set.
   */
  @Bindable
  protected SalonListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass can register change listeners on.
   */
  protected ActivityRewriteSalonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, RecyclerView salonsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.salonsList = salonsList;
  }

  public abstract void setViewModel(@Nullable SalonListViewModel viewModel);
  @Nullable
  public SalonListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRewriteSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewriteSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewriteSalonBinding>inflateInternal(inflater, R.layout.activity_rewrite_salon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewriteSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewriteSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view comes back unattached and
    // root-level layout params in the layout are not applied.
    return ViewDataBinding.<ActivityRewriteSalonBinding>inflateInternal(inflater, R.layout.activity_rewrite_salon, null, false, component);
  }

  @NonNull
  public static ActivityRewriteSalonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewriteSalonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the library mapping this layout id to a
    // subclass of this type.
    return (ActivityRewriteSalonBinding)bind(component, view, R.layout.activity_rewrite_salon);
  }
}
