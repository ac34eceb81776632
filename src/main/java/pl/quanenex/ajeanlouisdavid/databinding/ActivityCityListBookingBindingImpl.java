/*
 * Binds the city-list booking screen: a root LinearLayout holding an included toolbar binding and
 * a FrameLayout fragment container, with one CityListBookingViewModel passed down to the toolbar.
 * Setting the model or invalidating raises bits in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the object lock and, if any are set,
 * hands the model to the toolbar binding before running that binding's own pending work. The model
 * is observed through local field slot 0, so its change notifications return through onFieldChange
 * and mark the same dirty bit.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCityListBookingBindingImpl extends ActivityCityListBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 is the included toolbar layout placed inside root
        // slot 0, and 2 is the view with the fragment_container id, matching the 3 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_rewrite_back"},
            new int[] {1},
            new int[] {pl.quanenex.ajeanlouisdavid.R.layout.toolbar_rewrite_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.fragment_container, 2);
    }
    /**
     * Starts with every bit set, so the first executeBindings pass treats everything as dirty; bit
     * 0x1 tracks the view model and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final pl.quanenex.ajeanlouisdavid.databinding.ToolbarRewriteBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityCityListBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCityListBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (pl.quanenex.ajeanlouisdavid.databinding.ToolbarRewriteBackBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find this view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidation bit remains; executeBindings'
                // mask 0x3 still covers it, so the toolbar is handed the current model.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is accepted; any other id returns false without changing
            // state.
            if (BR.viewModel == variableId) {
                setViewModel((pl.quanenex.ajeanlouisdavid.ui.booking.citylist.CityListBookingViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.quanenex.ajeanlouisdavid.ui.booking.citylist.CityListBookingViewModel ViewModel) {
        // Registers the new model for observation in local field slot 0, which is the single slot
        // declared by the 1 passed to the superclass constructor.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.ui.booking.citylist.CityListBookingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model dirty; a change to any other property returns false, so it
     * schedules no rebind here.
     */
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.ui.booking.citylist.CityListBookingViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.quanenex.ajeanlouisdavid.ui.booking.citylist.CityListBookingViewModel viewModel = mViewModel;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the toolbar
        // is given the model even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings now, in the same pass, rather than leaving them for
        // a separate one.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
