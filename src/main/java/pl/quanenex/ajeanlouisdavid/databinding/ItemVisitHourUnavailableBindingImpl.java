/*
 * Keeps one TextView showing the hour of a VisitHourItemUnavailable. setItem and whole-object
 * changes of the item set bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2; each of these asks
 * for a rebind. executeBindings later takes and clears the flags under the instance lock, then
 * writes the hour, or null when no item is set. The flag word is shared between the setters and
 * the rebind, so every access to it is synchronized.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitHourItemUnavailable;

/**
 * Binds one hour that cannot be booked: its text only.
 */
public class ItemVisitHourUnavailableBindingImpl extends ItemVisitHourUnavailableBinding {

  /**
   * Both are set to null in the static block, so mapBindings looks up no included layouts and no
   * views by id.
   */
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

  public ItemVisitHourUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of one entry, the tagged TextView, which the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemVisitHourUnavailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the refresh-all bit so the first rebind writes the text even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 0x2 alone, which still passes the 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    // Only BR.item is handled; any other id returns false and leaves state alone.
    if (BR.item == variableId) {
      setItem((VisitHourItemUnavailable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable VisitHourItemUnavailable Item) {
    // Watches the new item as slot 0, so its change events come back through onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((VisitHourItemUnavailable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(VisitHourItemUnavailable Item, int fieldId) {
    // Only a whole-object change marks the text dirty and returns true; a change to a single
    // property returns false.
    if (fieldId == BR._all) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VisitHourItemUnavailable item = mItem;
    java.lang.String itemHour = null;

    // Example: after setItem the flags are 0x1, and after invalidateAll they are 0x2; both pass
    // the 0x3 mask, so the text is set, to null when item is null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemHour = item.getHour();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemHour);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
