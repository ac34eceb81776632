/*
 * Declares the data-binding class for the salon map screen. It exposes a salon panel's views
 * (name, address, distance, image, favourite and navigation icons, and their container) and holds
 * a SalonMapViewModel for a concrete subclass to bind. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the activity_salon_map layout. Overloads without
 * a component argument use DataBindingUtil's default component.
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

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.salon.map.SalonMapViewModel;

public abstract class ActivitySalonMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final ImageView navigateIcon;

  @NonNull
  public final RelativeLayout salonContainer;

  @NonNull
  public final TextView salonDistance;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so its image is set through that
   * library.
   */
  @NonNull
  public final SimpleDraweeView salonIcon;

  @NonNull
  public final TextView salonName;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected SalonMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register change listeners
   * on.
   */
  protected ActivitySalonMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView favIcon, ImageView navigateIcon, RelativeLayout salonContainer,
      TextView salonDistance, SimpleDraweeView salonIcon, TextView salonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.favIcon = favIcon;
    this.navigateIcon = navigateIcon;
    this.salonContainer = salonContainer;
    this.salonDistance = salonDistance;
    this.salonIcon = salonIcon;
    this.salonName = salonName;
  }

  public abstract void setViewModel(@Nullable SalonMapViewModel viewModel);
  @Nullable
  public SalonMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySalonMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalonMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivitySalonMapBinding>inflateInternal(inflater, R.layout.activity_salon_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalonMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalonMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so root-level layout params in the layout are not applied.
    return ViewDataBinding.<ActivitySalonMapBinding>inflateInternal(inflater, R.layout.activity_salon_map, null, false, component);
  }

  @NonNull
  public static ActivitySalonMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalonMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the library mapping this layout id to a
    // subclass of this type.
    return (ActivitySalonMapBinding)bind(component, view, R.layout.activity_salon_map);
  }
}
