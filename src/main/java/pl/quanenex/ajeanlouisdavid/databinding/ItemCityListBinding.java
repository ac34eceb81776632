/*
 * Binds the item_city_list layout to a CityListItem and an ItemClickListener, and exposes the
 * TextView that shows the city. The setters are abstract, so a concrete subclass stores the values
 * and refreshes the view. The getters return the protected fields it writes. The inflate and bind
 * factories pass R.layout.item_city_list to ViewDataBinding's inflateInternal or bind, and the
 * overloads without a component use DataBindingUtil's default one.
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
import pl.quanenex.ajeanlouisdavid.base.ItemClickListener;
import pl.quanenex.ajeanlouisdavid.model.wrappers.CityListItem;

public abstract class ItemCityListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final TextView cityItem;

  /**
   * Stays null until setCityClickListener runs; getCityClickListener returns it unchanged.
   */
  @Bindable
  protected ItemClickListener mCityClickListener;

  /**
   * Holds the item whose city text the subclass shows; null until setItem runs.
   */
  @Bindable
  protected CityListItem mItem;

  /**
   * The subclass passes 1 as _localFieldCount, the one slot used for observing the item.
   */
  protected ItemCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityItem = cityItem;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setCityClickListener(@Nullable ItemClickListener cityClickListener);

  @Nullable
  public ItemClickListener getCityClickListener() {
    return mCityClickListener;
  }

  /**
   * The implementation registers the item for change callbacks before storing it.
   */
  public abstract void setItem(@Nullable CityListItem item);

  @Nullable
  public CityListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_city_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and builds the matching binding for
    // R.layout.item_city_list.
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_city_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, null, false, component);
  }

  @NonNull
  public static ItemCityListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_city_list.
    return (ItemCityListBinding)bind(component, view, R.layout.item_city_list);
  }
}
