/*
 * Keeps one bookable hour row in step with its VisitHourItemAvailable. setItem, setListener and
 * the item's change notices set dirty bits and ask for a rebind. executeBindings takes and clears
 * the bits under the lock and updates the text, the selection and the click listener as the bits
 * require. A click reads the current item and listener when it happens.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.generated.callback.OnClickListener;
import pl.quanenex.ajeanlouisdavid.model.listeners.OnVisitHourItemClickListener;
import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitHourItemAvailable;

/**
 * Binds one bookable hour: its text, its selection, and the click handed to the listener.
 */
public class ItemVisitHourAvailableBindingImpl extends ItemVisitHourAvailableBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView0;
  private final android.view.View.OnClickListener mCallback2;

  public ItemVisitHourAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The row is a single TextView at index 0, which shows the hour, carries the selection and
    // takes the click.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemVisitHourAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the item and listener bits with 0x4, the full-invalidation bit, so the next
        // pass rewrites the hour and attaches the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((VisitHourItemAvailable) variable);
    }
    else if (BR.listener == variableId) {
      setListener((OnVisitHourItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable VisitHourItemAvailable Item) {
    // Moves the change subscription from the previous item to this one.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable OnVisitHourItemClickListener Listener) {
    // The click reads the listener when it happens, so no rebind is needed for it.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((VisitHourItemAvailable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(VisitHourItemAvailable Item, int fieldId) {
    // BR._all (0) and selected (11).
    if (fieldId == BR._all || fieldId == BR.selected) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a change that arrives mid-pass sets its bit anew
    // and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VisitHourItemAvailable item = mItem;
    java.lang.String itemHour = null;
    boolean itemSelected = false;

    // 0x5 is the item bit plus the full-invalidation bit. The listener bit 0x2 is in neither mask,
    // so a pass caused only by setListener changes no view. A null item clears the text and
    // unselects the row.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        itemHour = item.getHour();
        itemSelected = item.isSelected();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemHour);
      this.mboundView0.setSelected(itemSelected);
    }
    // The listener is attached only on passes that follow invalidateAll, the one place that sets
    // 0x4.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback2);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    VisitHourItemAvailable item = mItem;
    OnVisitHourItemClickListener listener = mListener;
    // A missing listener drops the click. The item is passed even when null, so onHourClicked may
    // receive null.
    if (listener != null) {
      listener.onHourClicked(callbackArg_0, item);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
