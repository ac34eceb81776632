/*
 * Keeps the salon list views in step with a SalonListViewModel, tracking what changed in a bit
 * mask of dirty flags. setViewModel and the observables registered in slots 0 to 4 set flags under
 * this object's lock. executeBindings later takes and clears the mask, reads only the view model
 * values whose flags are set, and pushes them into the views. invalidateAll sets the one flag that
 * every mask in executeBindings includes, so the next pass refreshes everything, including the
 * one-time RecyclerView setup. The flag mapping is listed at the end of the class.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.R;

public class FragmentSalonListBindingImpl extends FragmentSalonListBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps imageView2's ID to array slot 5, so mapBindings finds that view by ID. Slots 0 to 4 are
     * located through the layout's binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The container whose visibility and click listener follow the view model's showDefaultSalon
     * and goToDefaultSalon.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows viewModel.favSalonName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows viewModel.selectedFilter.
     */
    @NonNull
    private final pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mGoToDefaultSalonListener;

    public FragmentSalonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-element array, one view per slot 0 to 5, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSalonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the five cases in onFieldChange. Array
        // slots 5 and 4 become the superclass's imageView2 and salonsList.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.salonsList.setTag(null);
        // Associates this binding with the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial mask with only the invalidateAll flag, so the first pass
        // runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending flags can be dropped because 0x20 alone passes
                // every mask tested in executeBindings: 0x24, 0x25, 0x26, 0x2c, 0x34 and 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no included bindings, so only the local mask decides.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any ID other than the view model's returns false and changes nothing, so callers can
        // tell the layout lacks that variable.
        boolean variableSet = true;
        // 13: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListViewModel ViewModel) {
        // Registers the new view model in slot 2 so its notifications reach onChangeViewModel; a
        // null argument leaves the slot with nothing to observe.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every field mask, so a new view model rereads all of its fields on
            // the next pass; only the 0x20 setup block is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showDefaultSalon, 1
        // favSalonName, 2 the view model, 3 selectedFilter, 4 items. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDefaultSalon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFavSalonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDefaultSalon(androidx.databinding.ObservableBoolean ViewModelShowDefaultSalon, int fieldId) {
        // Only a BR._all notification, which ObservableBoolean.set sends, marks the flag. Any
        // other field ID returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavSalonName(androidx.databinding.ObservableField<java.lang.String> ViewModelFavSalonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListViewModel ViewModel, int fieldId) {
        // A notification for one specific view model property is ignored; only a whole-object
        // change marks flag 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFilter(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem> ViewModelItems, int fieldId) {
        // List change callbacks arrive here with the _all field ID, so any change to items marks
        // flag 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so flags set by changes that arrive during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFavSalonNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultSalonGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultSalonGetViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelGoToDefaultSalonAndroidViewViewOnClickListenerNullViewModelGoToDefaultSalonAndroidViewViewOnClickListenerNull = null;
        java.lang.String viewModelSelectedFilterGet = null;
        pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem> viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelShowDefaultSalon = null;
        java.lang.Boolean viewModelShowDefaultSalonGet = null;
        androidx.databinding.ObservableList<pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFavSalonName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedFilter = null;

        // 0x3f covers flags 0 to 5; if none is set, no view model values are read at all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 means showDefaultSalon, the view model or invalidateAll changed.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDefaultSalon
                        viewModelShowDefaultSalon = viewModel.showDefaultSalon;
                    }
                    // Re-registers slot 0 on the current field, so after a view model swap only
                    // the new field's changes mark this binding.
                    updateRegistration(0, viewModelShowDefaultSalon);


                    if (viewModelShowDefaultSalon != null) {
                        // read viewModel.showDefaultSalon.get()
                        viewModelShowDefaultSalonGet = viewModelShowDefaultSalon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDefaultSalon.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultSalonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDefaultSalonGet);
                // These bits are recorded on the local copy only; mDirtyFlags is not touched. With
                // no view model or field, safeUnbox of null gives false, so the container becomes
                // GONE.
                if((dirtyFlags & 0x25L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultSalonGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDefaultSalon.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultSalonGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultSalonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 means items, the view model or invalidateAll changed. itemBinding is read
            // together with items because setAdapter needs both, but only items is registered, in
            // slot 4.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x24L) != 0) {



                    // With no view model the local stays null, so the container's click listener
                    // is removed when the 0x24 block applies it.
                    if (viewModel != null) {
                        // read viewModel::goToDefaultSalon
                        viewModelGoToDefaultSalonAndroidViewViewOnClickListenerNullViewModelGoToDefaultSalonAndroidViewViewOnClickListenerNull = (((mGoToDefaultSalonListener == null) ? (mGoToDefaultSalonListener = new OnClickListenerImpl()) : mGoToDefaultSalonListener).setValue(viewModel));
                    }


            }
            // 0x26 means favSalonName, the view model or invalidateAll changed. Example: a set on
            // favSalonName alone leaves mask 0x2. 0x2 & 0x26 is nonzero, while 0x25, 0x34, 0x24
            // and 0x2c each give 0, so only mboundView2's text is updated.
            if ((dirtyFlags & 0x26L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.favSalonName
                        viewModelFavSalonName = viewModel.favSalonName;
                    }
                    updateRegistration(1, viewModelFavSalonName);


                    if (viewModelFavSalonName != null) {
                        // read viewModel.favSalonName.get()
                        viewModelFavSalonNameGet = viewModelFavSalonName.get();
                    }
            }
            // 0x2c means selectedFilter, the view model or invalidateAll changed.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedFilter
                        viewModelSelectedFilter = viewModel.selectedFilter;
                    }
                    updateRegistration(3, viewModelSelectedFilter);


                    if (viewModelSelectedFilter != null) {
                        // read viewModel.selectedFilter.get()
                        viewModelSelectedFilterGet = viewModelSelectedFilter.get();
                    }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGoToDefaultSalonAndroidViewViewOnClickListenerNullViewModelGoToDefaultSalonAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultSalonGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFavSalonNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedFilterGet);
        }
        // Runs only after invalidateAll: the line item decoration and a linear layout manager are
        // set once, not on every view model change.
        if ((dirtyFlags & 0x20L) != 0) {

            pl.quanenex.ajeanlouisdavid.binding.RecyclerBindingAdapter.setLineItemDecoration(this.salonsList, true);
            pl.quanenex.ajeanlouisdavid.binding.RecyclerBindingAdapter.setLayoutManager(this.salonsList, pl.quanenex.ajeanlouisdavid.util.layoutmanager.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the item binding and the observable list; the remaining arguments are null,
            // so the library's defaults apply.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.salonsList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    /**
     * One instance is kept and reused; clicks go to goToDefaultSalon on whichever view model
     * setValue last received.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListViewModel value;
        public OnClickListenerImpl setValue(pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToDefaultSalon(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDefaultSalon
        flag 1 (0x2L): viewModel.favSalonName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.selectedFilter
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.showDefaultSalon.get() is false
        flag 7 (0x80L): viewModel.showDefaultSalon.get() is true
    flag mapping end*/
}
