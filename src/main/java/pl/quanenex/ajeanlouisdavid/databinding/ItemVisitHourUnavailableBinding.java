/*
 * Declares the binding of one unavailable hour row, which holds only its item. The item field is
 * bindable, and setItem is left to an implementing class.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitHourItemUnavailable;

public abstract class ItemVisitHourUnavailableBinding extends ViewDataBinding {
  @Bindable
  protected VisitHourItemUnavailable mItem;

  protected ItemVisitHourUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VisitHourItemUnavailable item);
}
