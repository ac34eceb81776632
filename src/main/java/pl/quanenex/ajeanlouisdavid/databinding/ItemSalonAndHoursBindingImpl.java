/*
 * Keeps the salon-and-hours item views in step with a SalonAndHoursItem and its observable fields
 * through a bit set of dirty flags. Setting the item, or a change reported by a registered
 * observable, sets a flag and requests a rebind. executeBindings later takes and clears the flags
 * under the lock, reads only the item values whose flags are set, and applies them to the views.
 * Each observable read during binding is registered under a fixed local slot, so its later changes
 * come back through onFieldChange. Bit 9 forces every view to refresh, including the horizontal
 * layout manager that is set only then.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import pl.melrinex.reservation_data.salon.details.domain.Salon;
import pl.quanenex.ajeanlouisdavid.model.wrappers.VisitHourItem;

public class ItemSalonAndHoursBindingImpl extends ItemSalonAndHoursBinding {

    /**
     * With no included layouts and no id-only views, mapBindings locates views by their binding
     * tags alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mItemOnHairdresserClickAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the 7 tagged views of the layout into an array indexed by tag number,
     * from 0 for the root to 6 for the error text.
     */
    public ItemSalonAndHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots map to views as follows: 4 is the button, 6 the error text, 2 the fav icon, 5
     * the hours list, 3 the salon name and 1 the suggested-salon text. The 9 is the number of
     * observable slots, matching cases 0 to 8 in onFieldChange.
     */
    private ItemSalonAndHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping leaves each view's tag free for other code.
        this.btn.setTag(null);
        this.errorMessageTextView.setTag(null);
        this.favIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reservationHoursRecycler.setTag(null);
        this.salonName.setTag(null);
        this.suggestedSalonTextView.setTag(null);
        // setRootTag stores this binding on the root view, so the library can find the binding
        // again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with bit 9 alone. Every mask
                // tested in executeBindings includes 0x200, so every view group is recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and change handlers use, so a bit
            // set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id selects the variable. An unknown id returns false so callers can tell this
        // layout has no such variable, while a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((pl.quanenex.ajeanlouisdavid.model.wrappers.SalonAndHoursItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable pl.quanenex.ajeanlouisdavid.model.wrappers.SalonAndHoursItem Item) {
        // Registers the new item in slot 1, so its own change notifications reach onChangeItem;
        // any earlier registration in that slot is replaced.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 appears in every group mask in executeBindings. A new item therefore refreshes
            // all item-derived views, but not the layout manager, which needs bit 9.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters in a row lead to a single pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each cast assumes the object
        // registered in that slot. For example, slot 2 always holds item.showHoursList and slot 6
        // holds item.errorMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHours((ObservableList<VisitHourItem>) object, fieldId);
            case 1 :
                return onChangeItem((pl.quanenex.ajeanlouisdavid.model.wrappers.SalonAndHoursItem) object, fieldId);
            case 2 :
                return onChangeItemShowHoursList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemSalon((androidx.databinding.ObservableField<pl.melrinex.reservation_data.salon.details.domain.Salon>) object, fieldId);
            case 4 :
                return onChangeItemSuggestedFavIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemShowFavIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemShowHairdressersButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHours(ObservableList<VisitHourItem> ItemHours, int fieldId) {
        // Only BR._all marks the hours bit. Returning true asks the caller to rebind, while any
        // other field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(pl.quanenex.ajeanlouisdavid.model.wrappers.SalonAndHoursItem Item, int fieldId) {
        // A change reported for the item with BR._all sets bit 1, which, like setItem, refreshes
        // every item-derived view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowHoursList(androidx.databinding.ObservableBoolean ItemShowHoursList, int fieldId) {
        // Bit 0x4 lies only in mask 0x206, so this refreshes just the error-text and hours-list
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSalon(androidx.databinding.ObservableField<pl.melrinex.reservation_data.salon.details.domain.Salon> ItemSalon, int fieldId) {
        // Bit 0x8 lies only in mask 0x20a, so a new salon value refreshes just the salon name.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSuggestedFavIcon(androidx.databinding.ObservableBoolean ItemSuggestedFavIcon, int fieldId) {
        // Bit 0x10 lies only in mask 0x212, so this changes only the suggested-salon label's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowFavIcon(androidx.databinding.ObservableBoolean ItemShowFavIcon, int fieldId) {
        // Bit 0x20 lies only in mask 0x222, so only the fav icon's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemErrorMessage(androidx.databinding.ObservableField<java.lang.String> ItemErrorMessage, int fieldId) {
        // Bit 0x40 lies only in mask 0x242, so only the error text is reread and set.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowHairdressersButton(androidx.databinding.ObservableBoolean ItemShowHairdressersButton, int fieldId) {
        // Bit 0x80 lies only in mask 0x282, so only the button's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a bit set while the views are being
        // updated stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The visibility ints start at 0, but each one is assigned before its view is touched,
        // since reading and applying use the same mask.
        int itemShowHoursListItemShowHoursListViewGONEViewVISIBLE = 0;
        int itemShowHoursListItemShowHoursListViewVISIBLEViewGONE = 0;
        int itemSuggestedFavIconItemSuggestedFavIconViewVISIBLEViewGONE = 0;
        int itemShowFavIconItemShowFavIconViewVISIBLEViewGONE = 0;
        java.lang.String itemSalonName = null;
        ObservableList<VisitHourItem> itemHours = null;
        OnItemBindClass<VisitHourItem> itemHoursBinding = null;
        android.view.View.OnClickListener itemOnHairdresserClickAndroidViewViewOnClickListener = null;
        java.lang.String itemErrorMessage = null;
        ObservableField<java.lang.String> itemErrorMessageField = null;
        androidx.databinding.ObservableBoolean itemShowHairdressersButton = null;
        ObservableBoolean itemSuggestedFavIcon = null;
        ObservableBoolean itemShowFavIcon = null;
        int itemShowHairdressersButtonItemShowHairdressersButtonViewVISIBLEViewGONE = 0;
        // The item is read once into a local, so the whole pass uses one instance even if setItem
        // runs meanwhile.
        pl.quanenex.ajeanlouisdavid.model.wrappers.SalonAndHoursItem item = mItem;
        ObservableField<Salon> itemSalon = null;
        androidx.databinding.ObservableBoolean itemShowHoursList = null;

        // 0x2ff covers bits 0 to 7 and bit 9. When none of these is set, no item value is read,
        // and the view updates below find their masks clear as well.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Example: a changed hours list sets 0x1, and 0x203 & 0x1 is non-zero. The list and
            // its item binding are reread and the adapter below is reset, while masks such as
            // 0x206 stay clear.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (item != null) {
                        // read item.hoursBinding
                        itemHoursBinding = item.hoursBinding;
                        // read item.hours
                        itemHours = item.hours;
                    }
                // Re-registering on every pass moves the listener to whatever list the item now
                // holds, and drops it when the item or list is null.
                updateRegistration(0, itemHours);
            }
            if ((dirtyFlags & 0x206L) != 0) {

                    if (item != null) {
                        // read item.showHoursList
                        itemShowHoursList = item.showHoursList;
                    }
                updateRegistration(2, itemShowHoursList);

                // A null item or a null field counts as false, so the error text is shown and the
                // hours list is hidden.
                boolean itemShowHoursListItemShowHoursListGet = false;
                if(itemShowHoursList != null) {
                    // read item.showHoursList.get()
                    itemShowHoursListItemShowHoursListGet = itemShowHoursList.get();
                }
                if((dirtyFlags & 0x206L) != 0) {
                    if(itemShowHoursListItemShowHoursListGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read item.showHoursList.get() ? View.GONE : View.VISIBLE
                itemShowHoursListItemShowHoursListViewGONEViewVISIBLE = ((itemShowHoursListItemShowHoursListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.showHoursList.get() ? View.VISIBLE : View.GONE
                itemShowHoursListItemShowHoursListViewVISIBLEViewGONE = ((itemShowHoursListItemShowHoursListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    // Reading the field again each pass picks up an item that now holds a
                    // different ObservableField, and slot 3 is moved to it.
                    if (item != null) {
                        // read item.salon
                        itemSalon = item.salon;
                    }
                updateRegistration(3, itemSalon);


                    // Each level may be null. A null field, salon or name leaves itemSalonName
                    // null, which is what setText then receives.
                    if (itemSalon != null) {
                        // read item.salon.get()
                        Salon itemSalonGet = itemSalon.get();


                        if (itemSalonGet != null) {
                            // read item.salon.get().name
                            itemSalonName = itemSalonGet.getName();
                        }
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (item != null) {
                        // read item.suggestedFavIcon
                        itemSuggestedFavIcon = item.suggestedFavIcon;
                    }
                updateRegistration(4, itemSuggestedFavIcon);

                // With no item or field, the flag reads false and the suggested-salon label is
                // hidden.
                boolean itemSuggestedFavIconItemSuggestedFavIconGet = false;
                if(itemSuggestedFavIcon != null) {
                    // read item.suggestedFavIcon.get()
                    itemSuggestedFavIconItemSuggestedFavIconGet = itemSuggestedFavIcon.get();
                }
                if((dirtyFlags & 0x212L) != 0) {
                    if(itemSuggestedFavIconItemSuggestedFavIconGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read item.suggestedFavIcon.get() ? View.VISIBLE : View.GONE
                itemSuggestedFavIconItemSuggestedFavIconViewVISIBLEViewGONE = ((itemSuggestedFavIconItemSuggestedFavIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (item != null) {
                        // read item.showFavIcon
                        itemShowFavIcon = item.showFavIcon;
                    }
                updateRegistration(5, itemShowFavIcon);

                // A missing showFavIcon field counts as false, so the fav icon is hidden.
                boolean itemShowFavIconItemShowFavIconGet = false;
                if(itemShowFavIcon != null) {
                    // read item.showFavIcon.get()
                    itemShowFavIconItemShowFavIconGet = itemShowFavIcon.get();
                }
                if((dirtyFlags & 0x222L) != 0) {
                    if(itemShowFavIconItemShowFavIconGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read item.showFavIcon.get() ? View.VISIBLE : View.GONE
                itemShowFavIconItemShowFavIconViewVISIBLEViewGONE = ((itemShowFavIconItemShowFavIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener object is created once and reused, and setValue points it at the
            // current item. For a null item no listener is assigned, so the button below gets null
            // and loses its click handler.
            if ((dirtyFlags & 0x202L) != 0 && item != null) {



                    // read (item) -> item.onHairdresserClick
                    itemOnHairdresserClickAndroidViewViewOnClickListener = (((mItemOnHairdresserClickAndroidViewViewOnClickListener == null) ? (mItemOnHairdresserClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnHairdresserClickAndroidViewViewOnClickListener).setValue(item));
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (item != null) {
                        // read item.errorMessage
                        itemErrorMessageField = item.errorMessage;
                    }
                updateRegistration(6, itemErrorMessageField);


                    // A null errorMessage field or a null value gives null text for the error
                    // view.
                    if (itemErrorMessageField != null) {
                        // read item.errorMessage.get()
                        itemErrorMessage = itemErrorMessageField.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (item != null) {
                        // read item.showHairdressersButton
                        itemShowHairdressersButton = item.showHairdressersButton;
                    }
                updateRegistration(7, itemShowHairdressersButton);

                // A missing showHairdressersButton field counts as false, hiding the button.
                boolean itemShowHairdressersButtonItemShowHairdressersButtonGet = false;
                if(itemShowHairdressersButton != null) {
                    // read item.showHairdressersButton.get()
                    itemShowHairdressersButtonItemShowHairdressersButtonGet = itemShowHairdressersButton.get();
                }
                if((dirtyFlags & 0x282L) != 0) {
                    if(itemShowHairdressersButtonItemShowHairdressersButtonGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read item.showHairdressersButton.get() ? View.VISIBLE : View.GONE
                itemShowHairdressersButtonItemShowHairdressersButtonViewVISIBLEViewGONE = ((itemShowHairdressersButtonItemShowHairdressersButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is touched only when a
        // value it depends on was recomputed in this pass.
        if ((dirtyFlags & 0x282L) != 0) {

            this.btn.setVisibility(itemShowHairdressersButtonItemShowHairdressersButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.btn.setOnClickListener(itemOnHairdresserClickAndroidViewViewOnClickListener);
        }
        // Both views share one condition and show opposite states: when showHoursList is true the
        // list is VISIBLE and the error text GONE, and the reverse when it is false.
        if ((dirtyFlags & 0x206L) != 0) {

            this.errorMessageTextView.setVisibility(itemShowHoursListItemShowHoursListViewGONEViewVISIBLE);
            this.reservationHoursRecycler.setVisibility(itemShowHoursListItemShowHoursListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageTextView, itemErrorMessage);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.favIcon.setVisibility(itemShowFavIconItemShowFavIconViewVISIBLEViewGONE);
        }
        // Only bit 9 sets the layout manager, so a new horizontal linear manager is installed on
        // the first bind and after invalidateAll, not when the item changes.
        if ((dirtyFlags & 0x200L) != 0) {

            pl.quanenex.ajeanlouisdavid.binding.RecyclerBindingAdapter.setLayoutManager(this.reservationHoursRecycler, pl.quanenex.ajeanlouisdavid.util.layoutmanager.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // toItemBinding wraps the per-class OnItemBindClass into the form the adapter expects.
            // The trailing nulls leave the library's optional adapter settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.reservationHoursRecycler, BindingCollectionAdapters.toItemBinding(itemHoursBinding), itemHours,
                    null, null, null, null);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salonName, itemSalonName);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            this.suggestedSalonTextView.setVisibility(itemSuggestedFavIconItemSuggestedFavIconViewVISIBLEViewGONE);
        }
    }
    /**
     * A reusable click listener that forwards to whichever item it was last given. setValue
     * returns itself, or null when given null, so its result can go straight to
     * setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.model.wrappers.SalonAndHoursItem value;
        public OnClickListenerImpl setValue(pl.quanenex.ajeanlouisdavid.model.wrappers.SalonAndHoursItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the item's onHairdresserClick handler; value is the item
            // from the latest setValue.
            this.value.onHairdresserClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.hours
        flag 1 (0x2L): item
        flag 2 (0x4L): item.showHoursList
        flag 3 (0x8L): item.salon
        flag 4 (0x10L): item.suggestedFavIcon
        flag 5 (0x20L): item.showFavIcon
        flag 6 (0x40L): item.errorMessage
        flag 7 (0x80L): item.showHairdressersButton
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): rebind everything
        flags 10-13 (0x400L-0x2000L): item.showHoursList.get() branches
        flags 14-15 (0x4000L, 0x8000L): item.showFavIcon.get() branches
        flags 16-17 (0x10000L, 0x20000L): item.suggestedFavIcon.get() branches
        flags 18-19 (0x40000L, 0x80000L): item.showHairdressersButton.get() branches
    flag mapping end*/
}
