/*
 * Implements the city-row binding. The row's TextView shows the item's city, and the root
 * LinearLayout receives clicks. Setters OR a bit into mDirtyFlags under the lock and request a
 * rebind: 0x1 for the item, 0x2 for the listener, and 0x4 for the first full pass. executeBindings
 * takes and clears those bits, sets the text when 0x1 or 0x4 is set, and attaches mCallback4 to
 * the root only on 0x4. A click ends in _internalCallbackOnClick, which hands the current item to
 * the current listener. A listener change therefore needs no rebind to take effect.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.base.ItemClickListener;
import pl.quanenex.ajeanlouisdavid.generated.callback.OnClickListener;
import pl.quanenex.ajeanlouisdavid.model.wrappers.CityListItem;

public class ItemCityListBindingImpl extends ItemCityListBinding implements OnClickListener.Listener {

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
   * Built once, with this binding as receiver and source id 1.
   */
  private final android.view.View.OnClickListener mCallback4;

  public ItemCityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two view slots: slot 0 is the LinearLayout root and slot 1 is the city TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 observable slot, for the item, even though the view array holds two views.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.cityItem.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    // Leaves only bit 0x4 set, so the first executeBindings sets the text and attaches the row's
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces the all-ones start value and any pending bits with 0x4 alone, which
        // still matches both masks.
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
    // Any id other than item or cityClickListener returns false and leaves the binding unchanged.
    if (BR.item == variableId) {
      setItem((CityListItem) variable);
    }
    else if (BR.cityClickListener == variableId) {
      setCityClickListener((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CityListItem Item) {
    // Moves slot 0's observer to the new item; the old item's changes stop reaching onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Example: the flags go from 0 to 0x1, so the next pass sets the text (0x1 & 0x5 is nonzero)
      // but skips the listener block (0x1 & 0x4 is zero).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setCityClickListener(@Nullable ItemClickListener CityClickListener) {
    this.mCityClickListener = CityClickListener;
    synchronized(this) {
      // 0x2 is tested by neither block in executeBindings; the listener is read at click time
      // instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cityClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((CityListItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(CityListItem Item, int fieldId) {
    // Only BR._all marks the item dirty; a single-property notice returns false and does not
    // rebind.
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
      // Taking and clearing the bits under the lock keeps bits set during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pl.quanenex.ajeanlouisdavid.model.wrappers.CityListItem item = mItem;
    java.lang.String itemCity = null;
    pl.quanenex.ajeanlouisdavid.base.ItemClickListener cityClickListener = mCityClickListener;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemCity null, which is passed to setText.
                if (item != null) {
                    // read item.city
                    itemCity = item.getCity();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityItem, itemCity);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached once; it stays across later passes because only invalidateAll sets 0x4 again.
      this.mboundView0.setOnClickListener(mCallback4);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // item
    pl.quanenex.ajeanlouisdavid.model.wrappers.CityListItem item = mItem;
    // cityClickListener
    pl.quanenex.ajeanlouisdavid.base.ItemClickListener cityClickListener = mCityClickListener;
    // cityClickListener != null
    boolean cityClickListenerJavaLangObjectNull = false;



    // Without a listener the click is dropped; sourceId and the view argument are not used.
    cityClickListenerJavaLangObjectNull = (cityClickListener) != (null);
    if (cityClickListenerJavaLangObjectNull) {


      cityClickListener.onItemClick(item);
    }
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll sets it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): cityClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
