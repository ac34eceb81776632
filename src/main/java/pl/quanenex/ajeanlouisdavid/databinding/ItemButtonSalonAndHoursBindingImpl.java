/*
 * Implements the salon-and-hours button binding. Each setter ORs a dirty bit into mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the affected views. Bit 0x1 tracks the item, 0x2 the listener, and 0x4 the
 * one-time setup that invalidateAll asks for. The item's text is copied into the button, but the
 * listener is never pushed to a view. Clicks reach _internalCallbackOnClick through mCallback2,
 * and that method reads mItem and mListener at the moment of the click.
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
import pl.quanenex.ajeanlouisdavid.ui.booking.reservation.domain.SalonAndHoursButton;

public class ItemButtonSalonAndHoursBindingImpl extends ItemButtonSalonAndHoursBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Built once, with this binding as its receiver and source id 1, and attached to the button only
   * on a pass where bit 0x4 is set.
   */
  private final android.view.View.OnClickListener mCallback2;

  public ItemButtonSalonAndHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's bound views into an array of one slot; the private
    // constructor casts slot 0 to the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemButtonSalonAndHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[0]
        );
    this.reservationButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    // Leaves bit 0x4 set, so the first executeBindings both attaches the click listener and sets
    // the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops the all-ones start value and any pending bits; 0x4
        // alone still matches both masks in executeBindings, so every view is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the setters write under, so a bit set on another thread is
        // seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes by BR id; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((SalonAndHoursButton) variable);
    }
    else if (BR.listener == variableId) {
      setListener((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SalonAndHoursButton Item) {
    // Moves the observer in slot 0 to the new item, so a change the item reports arrives at
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Example: after setItem the flags are 0x1, and 0x1 & 0x5 is nonzero, so the text is
      // refreshed; 0x1 & 0x4 is zero, so the click listener is not set again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable ItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // 0x2 matches neither mask in executeBindings, so a new listener updates no view; it takes
      // effect on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((SalonAndHoursButton) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(SalonAndHoursButton Item, int fieldId) {
    // Only a whole-object change marks the item dirty; a notice about a single property returns
    // false and causes no rebind.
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
      // Taking and clearing the bits under the lock keeps any bit set during the view updates for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTextButton = null;
    pl.quanenex.ajeanlouisdavid.ui.booking.reservation.domain.SalonAndHoursButton item = mItem;
    pl.quanenex.ajeanlouisdavid.base.ItemClickListener listener = mListener;

    if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, itemTextButton stays null and null is passed to setText.
                if (item != null) {
                    // read item.textButton
                    itemTextButton = item.getTextButton();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.reservationButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationButton, itemTextButton);
    }
  }
  /**
   * Ignores sourceId and the view; with no listener set the click does nothing, and a null item is
   * passed on as null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // item
    pl.quanenex.ajeanlouisdavid.ui.booking.reservation.domain.SalonAndHoursButton item = mItem;
    // listener
    pl.quanenex.ajeanlouisdavid.base.ItemClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


      listener.onItemClick(item);
    }
  }
  /**
   * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
