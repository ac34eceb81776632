/*
 * Abstract data-binding holder for the salon service row: it keeps references to a description
 * text view, a name text view and an image view from item_salon_service, plus one bindable Service
 * variable. The subclass implements setItem to store the service and schedule a rebind, and
 * getItem returns the stored value. Static inflate methods build the view tree from the layout and
 * return its binding, and bind wraps a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default one.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.model.service.Service;

public abstract class ItemSalonServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final SimpleDraweeView serviceIcon;

  @NonNull
  public final TextView serviceName;

  @Bindable
  protected Service mItem;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of fields the
   * subclass observes.
   */
  protected ItemSalonServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceDescription, SimpleDraweeView serviceIcon, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceDescription = serviceDescription;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  public abstract void setItem(@Nullable Service item);

  @Nullable
  public Service getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSalonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_salon_service and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSalonServiceBinding>inflateInternal(inflater, R.layout.item_salon_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<ItemSalonServiceBinding>inflateInternal(inflater, R.layout.item_salon_service, null, false, component);
  }

  public static ItemSalonServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalonServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_salon_service.
    return (ItemSalonServiceBinding)bind(component, view, R.layout.item_salon_service);
  }
}
