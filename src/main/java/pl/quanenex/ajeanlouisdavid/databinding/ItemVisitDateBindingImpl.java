/*
 * Keeps one calendar day row in step with its VisitDateItem. setItem and the item's own change
 * notices set dirty bits and ask for a rebind. executeBindings takes and clears those bits under
 * the lock and writes only the views they cover. The day's click goes through one callback, which
 * reads the current item when the click happens.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.generated.callback.OnClickListener;
import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitDateItem;

/**
 * Binds one day of the booking calendar: the day name, the day and month, the selection, and the
 * click on the day.
 */
public class ItemVisitDateBindingImpl extends ItemVisitDateBinding implements OnClickListener.Listener {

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
  private final android.widget.LinearLayout mboundView0;
  /**
   * Created once in the constructor; the first binding pass attaches it to the day container.
   */
  private final android.view.View.OnClickListener mCallback1;

  public ItemVisitDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps five views: the root LinearLayout at index 0, the day name at 1, the day container at
    // 2, the day number at 3 and the month at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemVisitDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the item, under local field id 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.itemDateDay.setTag(null);
    this.itemDateMonth.setTag(null);
    this.itemDay.setTag(null);
    this.itemDayContainer.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with 0x2, the full-invalidation bit, so the next pass rewrites the
        // texts and attaches the click listener.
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
    if (BR.item == variableId) {
      setItem((VisitDateItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable VisitDateItem Item) {
    // Moves the change subscription from the previous item to this one, so notices the new item
    // sends reach onFieldChange.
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
        return onChangeItem((VisitDateItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(VisitDateItem Item, int fieldId) {
    // BR._all (0) and selected (11), which the item also sends when it becomes "other".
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
    // Reading and clearing under the lock means a change that arrives mid-pass sets its bit again
    // and gets another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VisitDateItem item = mItem;
    java.lang.String itemDayName = null;
    java.lang.String itemDayString = null;
    java.lang.String itemMonthString = null;
    boolean itemSelected = false;
    int itemDaysNameVisibility = View.VISIBLE;
    int itemDateVisibility = View.VISIBLE;

    // 0x3 is the item bit plus the full-invalidation bit. With a null item, every text is cleared,
    // all three texts stay visible and the container is unselected.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemDayName = getRoot().getContext().getString(item.getDayRes());
        itemDayString = item.getDayString();
        itemMonthString = item.getMonthString();
        itemSelected = item.isSelected();
        itemDaysNameVisibility = item.hideDaysName() ? View.GONE : View.VISIBLE;
        // hideDate hides the day number and the month together; hideDaysName hides only the day
        // name.
        itemDateVisibility = item.hideDate() ? View.GONE : View.VISIBLE;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDay, itemDayName);
      this.itemDay.setVisibility(itemDaysNameVisibility);
      this.itemDayContainer.setSelected(itemSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDateDay, itemDayString);
      this.itemDateDay.setVisibility(itemDateVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDateMonth, itemMonthString);
      this.itemDateMonth.setVisibility(itemDateVisibility);
    }
    // Only the full-invalidation bit attaches the listener, so a pass after setItem alone, with
    // flags 0x1, leaves the listener as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      this.itemDayContainer.setOnClickListener(mCallback1);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    VisitDateItem item = mItem;
    // With no item the click is dropped. sourceId is not checked, since this row has one callback.
    if (item != null) {
      item.onClicked(callbackArg_0);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
