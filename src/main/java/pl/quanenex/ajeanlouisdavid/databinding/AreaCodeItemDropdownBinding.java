/*
 * Abstract data-binding class for the area_code_item_dropdown layout. It exposes the text view and
 * a bindable String item, and leaves setItem to a concrete subclass. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads. Those call ViewDataBinding's helpers with the layout id, and the helpers pick the
 * concrete binding for the view.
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

import pl.quanenex.ajeanlouisdavid.R;

public abstract class AreaCodeItemDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Starts as null until a value is stored, and getItem returns it unchanged; only subclasses can
   * write it.
   */
  @Bindable
  protected String mItem;

  protected AreaCodeItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Abstract here, so how the item reaches the text view is decided by the concrete binding.
   */
  public abstract void setItem(@Nullable String item);

  @NonNull
  public static AreaCodeItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaCodeItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the helper's result as this class, so no cast is needed.
    return ViewDataBinding.<AreaCodeItemDropdownBinding>inflateInternal(inflater, R.layout.area_code_item_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static AreaCodeItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaCodeItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AreaCodeItemDropdownBinding>inflateInternal(inflater, R.layout.area_code_item_dropdown, null, false, component);
  }

  @NonNull
  public static AreaCodeItemDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AreaCodeItemDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to create for the view, and the cast narrows
    // its result to this type.
    return (AreaCodeItemDropdownBinding)bind(component, view, R.layout.area_code_item_dropdown);
  }
}
