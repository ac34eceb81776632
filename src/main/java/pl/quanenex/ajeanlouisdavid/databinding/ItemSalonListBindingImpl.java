/*
 * Concrete binding for the salon list row: it maps the layout's views into the base class fields,
 * tracks which inputs changed in a bit set of dirty flags, and copies SalonItem values into the
 * text views when bindings run. setItem, setClickListener and invalidateAll each set a bit and
 * request a rebind; executeBindings then reads and clears the flags under a lock and updates only
 * the views whose inputs changed. The SalonItem is registered as observed field 0, so its change
 * notifications can mark the item bit dirty. A click on the root LinearLayout goes through a
 * callback object to _internalCallbackOnClick, which forwards the current item to the listener.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.quanenex.ajeanlouisdavid.R;

public class ItemSalonListBindingImpl extends ItemSalonListBinding implements pl.quanenex.ajeanlouisdavid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 of the bindings array hold the root and the four bound text views; views
        // with an id but no expression take slots 5 to 8, which gives the total of 9 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.address_colon, 7);
        sViewsWithIds.put(R.id.navigate_icon, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSalonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSalonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field, the item at index 0.
        // Each slot is cast and passed in constructor order, e.g. slot 7 becomes addressColon and
        // slot 1 salonNameItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving each view's tag
        // free.
        this.addressItem.setTag(null);
        this.locationInfoItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.salonDistanceItem.setTag(null);
        this.salonNameItem.setTag(null);
        setRootTag(root);
        // Callback id 1 comes back as sourceId in _internalCallbackOnClick; the callback is
        // created before invalidateAll so the first binding pass can attach it.
        mCallback1 = new pl.quanenex.ajeanlouisdavid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the bit that makes executeBindings attach the
                // click callback, and because 0x4 lies inside the 0x5 mask the text views are
                // refreshed too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, i.e. a change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller knows
        // nothing was set.
        if (BR.item == variableId) {
            setItem((pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((pl.quanenex.ajeanlouisdavid.base.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem Item) {
        // Registers the new item as observed field 0, so its notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item; requestRebind schedules executeBindings rather than running
            // it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable pl.quanenex.ajeanlouisdavid.base.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings tests only 0x5 and 0x4, so a new listener
            // changes no view; the click path reads mClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem Item, int fieldId) {
        // Only a notification for all properties (BR._all) marks the item dirty; a single-property
        // notification returns false and triggers no rebind.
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
        // Flags are copied and cleared under the same lock the setters use, so a change made
        // during this pass sets a fresh bit and is applied on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem item = mItem;
        java.lang.String itemSalonDistanceString = null;
        pl.quanenex.ajeanlouisdavid.base.ItemClickListener clickListener = mClickListener;
        pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww itemSalon = null;
        java.lang.String itemSalonCityName = null;
        java.lang.String itemSalonSalonName = null;
        java.lang.String itemSalonSalonStreet = null;

        // The 0x5 mask covers the item bit and the initial-pass bit: flags 0x1 after setItem alone
        // or 0x4 after invalidateAll both pass.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every string null, and null is then written to each text
                // view.
                if (item != null) {
                    // read item.salon
                    itemSalon = item.getSalon();
                    // read item.distanceAsString
                    itemSalonDistanceString = item.getDistanceAsString();
                }


                // With a null salon the distance string still comes through, while name, city and
                // street stay null.
                if (itemSalon != null) {
                    // read item.salon.salonName
                    itemSalonSalonName = itemSalon.getSalonName();
                    // read item.salon.cityName
                    itemSalonCityName = itemSalon.getCityName();
                    // read item.salon.salonStreet
                    itemSalonSalonStreet = itemSalon.getSalonStreet();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressItem, itemSalonCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationInfoItem, itemSalonSalonStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salonDistanceItem, itemSalonDistanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salonNameItem, itemSalonSalonName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a pass with bit 0x4 set, since the callback object is fixed for the
            // binding's lifetime.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        pl.quanenex.ajeanlouisdavid.base.ItemClickListener clickListener = mClickListener;
        // item
        pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem item = mItem;



        // Listener and item are read at click time, so the latest values are used even if no
        // rebind has run yet; a null listener makes the click do nothing, while a null item is
        // passed on unchanged.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
