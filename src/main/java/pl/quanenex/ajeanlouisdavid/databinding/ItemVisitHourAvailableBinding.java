/*
 * Declares the binding of one bookable hour row: the item it shows and the listener for its
 * clicks. Both fields are bindable, so observers hear of them through BR.item and BR.listener.
 * ItemVisitHourAvailableBindingImpl implements the setters.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.model.listeners.OnVisitHourItemClickListener;
import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitHourItemAvailable;

public abstract class ItemVisitHourAvailableBinding extends ViewDataBinding {
  @Bindable
  protected VisitHourItemAvailable mItem;

  @Bindable
  protected OnVisitHourItemClickListener mListener;

  protected ItemVisitHourAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VisitHourItemAvailable item);

  public abstract void setListener(@Nullable OnVisitHourItemClickListener listener);
}
