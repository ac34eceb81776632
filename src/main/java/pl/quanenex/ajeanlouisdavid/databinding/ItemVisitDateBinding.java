/*
 * Declares the data-binding class for the item_visit_date layout, with four view fields and a
 * bindable VisitDateItem. Instances are created either through ViewDataBinding's inflateInternal
 * or through bind, both given the layout id. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitDateItem;

/**
 * Abstract, with setItem left without a body, so the static factories return instances of a
 * concrete subclass obtained through ViewDataBinding.
 */
public abstract class ItemVisitDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDateDay;

  @NonNull
  public final TextView itemDateMonth;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final FrameLayout itemDayContainer;

  /**
   * Read by getItem. It starts null, and nothing in this class assigns it.
   */
  @Bindable
  protected VisitDateItem mItem;

  protected ItemVisitDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDateDay, TextView itemDateMonth, TextView itemDay,
      FrameLayout itemDayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDateDay = itemDateDay;
    this.itemDateMonth = itemDateMonth;
    this.itemDay = itemDay;
    this.itemDayContainer = itemDayContainer;
  }

  public abstract void setItem(@Nullable VisitDateItem item);

  @Nullable
  public VisitDateItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVisitDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so here the inflater does any attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitDateBinding>inflateInternal(inflater, R.layout.item_visit_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so root layout_ attributes are not applied as layout params.
    return ViewDataBinding.<ItemVisitDateBinding>inflateInternal(inflater, R.layout.item_visit_date, null, false, component);
  }

  @NonNull
  public static ItemVisitDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Pairs the view with the item_visit_date layout id and casts the result to this type.
    return (ItemVisitDateBinding)bind(component, view, R.layout.item_visit_date);
  }
}
