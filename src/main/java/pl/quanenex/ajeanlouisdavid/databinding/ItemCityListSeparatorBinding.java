/*
 * Binds the item_city_list_separator layout to a plain String item and exposes the TextView that
 * shows it. The setter is abstract, so a concrete subclass stores the string and refreshes the
 * text. The inflate and bind factories pass R.layout.item_city_list_separator to ViewDataBinding's
 * inflateInternal or bind, and the overloads without a component use DataBindingUtil's default
 * one.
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

public abstract class ItemCityListSeparatorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the only view this binding exposes.
   */
  @NonNull
  public final TextView separatorItem;

  /**
   * A String, not an observable object, so only setItem can trigger an update of the text.
   */
  @Bindable
  protected String mItem;

  /**
   * The subclass passes 0 as _localFieldCount because a String has nothing to observe.
   */
  protected ItemCityListSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView separatorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorItem = separatorItem;
  }

  /**
   * The implementation stores the string, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Returns the last string given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemCityListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_city_list_separator, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCityListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of binding class are left to ViewDataBinding.inflateInternal for
    // this layout id.
    return ViewDataBinding.<ItemCityListSeparatorBinding>inflateInternal(inflater, R.layout.item_city_list_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_city_list_separator, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCityListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityListSeparatorBinding>inflateInternal(inflater, R.layout.item_city_list_separator, null, false, component);
  }

  @NonNull
  public static ItemCityListSeparatorBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemCityListSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_city_list_separator.
    return (ItemCityListSeparatorBinding)bind(component, view, R.layout.item_city_list_separator);
  }
}
