/*
 * Binds the salon-or-city list layout, where the only expression hands the
 * SalonOrCityListViewModel to the included toolbar binding. Bit 0x1 marks a view-model change and
 * 0x2 a full invalidation. setViewModel, onFieldChange and invalidateAll set these bits and
 * request a rebind. executeBindings then clears them, pushes the model to the toolbar and runs the
 * toolbar's own bindings.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySalonOrCityListBindingImpl extends ActivitySalonOrCityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the included toolbar binding, 2 the fragment
        // container found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_rewrite_back"},
            new int[] {1},
            new int[] {pl.quanenex.ajeanlouisdavid.R.layout.toolbar_rewrite_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final ToolbarRewriteBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * -1 keeps every bit dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySalonOrCityListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySalonOrCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (ToolbarRewriteBackBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar has bindings of its own, so it is invalidated as well.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.SalonOrCityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.SalonOrCityListViewModel ViewModel) {
        // Observing the model in slot 0 lets a general change on it re-run the bindings through
        // onChangeViewModel.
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
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.SalonOrCityListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.SalonOrCityListViewModel ViewModel, int fieldId) {
        // Only BR._all counts; property-specific changes on the view model are ignored.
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
        // Flags are copied and cleared under the lock so changes during the pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.SalonOrCityListViewModel viewModel = mViewModel;
        // 0x3 covers both bits, so a new model or a full invalidation pushes the model into the
        // toolbar; the inner check repeats the same mask.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView0.setViewModel(viewModel);
            }
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(mboundView0);
    }
}
