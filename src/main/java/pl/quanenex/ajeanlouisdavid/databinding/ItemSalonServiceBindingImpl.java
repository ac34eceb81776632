/*
 * Concrete binding for the salon service row that copies a Service's name, description and image
 * into the views. setItem and invalidateAll set bits in a dirty-flag word and request a rebind;
 * executeBindings reads and clears those bits under a lock and, when either bit is set, updates
 * all three views. The service is never registered as an observed field, so later changes inside a
 * Service show only after setItem or invalidateAll is called again.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSalonServiceBindingImpl extends ItemSalonServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id carries a binding expression, so no extra id map is needed;
        // mapBindings fills 4 slots: root, icon, name and description.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSalonServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSalonServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the item is stored but not watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceDescription.setTag(null);
        this.serviceIcon.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass bit; it lies inside the 0x3 mask, so the first pass
                // refreshes all three views.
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
        // Any other variable id is rejected and reported as false.
        if (BR.item == variableId) {
            setItem((pl.quanenex.ajeanlouisdavid.model.service.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable pl.quanenex.ajeanlouisdavid.model.service.Service Item) {
        // No updateRegistration happens here, matching the zero observed-field count.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        pl.quanenex.ajeanlouisdavid.model.service.Service item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;

        // Flags 0x1 after setItem or 0x2 after invalidateAll both pass the 0x3 mask; a null item
        // leaves image, name and description null, and those nulls are written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDescription, itemDescription);
            // The image string goes to the app's own loadImage adapter with the icon view; how it
            // treats null is decided there.
            pl.quanenex.ajeanlouisdavid.binding.ImageViewBindingAdapter.loadImage(this.serviceIcon, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
