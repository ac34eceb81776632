/*
 * Binds a salon search screen to a SalonSearchViewModel. The view model's search text is two-way
 * bound to an EditText, its item list drives a RecyclerView and an empty-state panel, and a flag
 * plus a click handler drive the toolbar back button. Setters and observer callbacks only set
 * dirty bits in mDirtyFlags under the instance lock and then request a rebind. executeBindings
 * later snapshots and clears those bits and pushes only the affected values to the views. Four
 * observation slots, 0 to 3, route changes to onFieldChange, and typed text flows back through
 * editTextAttrChanged.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.quanenex.ajeanlouisdavid.R;

public class ActivitySalonSearchBindingImpl extends ActivitySalonSearchBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are located by id to their slot in the bindings array: slots 5, 6 and 7 hold
     * the empty-state image, text and query views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_image, 5);
        sViewsWithIds.put(R.id.empty_state_text, 6);
        sViewsWithIds.put(pl.melrinex.R.id.empty_state_query, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Empty-state container from bindings[4]; its visibility is always the opposite of the list's.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl backArrowClickListener;
    // dirty bits: 0x1 visibleItemsLive, 0x2 searchText, 0x4 viewModel, 0x8 showBackButton, 0x10 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySalonSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 8 slots, indexes 0 to 7, and the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySalonSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observation slots and matches ids 0 to 3 used in
        // updateRegistration and onFieldChange; the bindings indexes below must line up with the
        // slots mapBindings filled.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags the layout placed on the bound views, now that each one is held in a
        // field.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.salonsSearchList.setTag(null);
        this.toolbarBackButton.setTag(null);
        // Associates this binding with its root view so it can be looked up from the view later.
        setRootTag(root);
        // Ends with a full invalidation so the first executeBindings pass sets up every view,
        // including the one-time work tied to bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x10 is part of every mask executeBindings tests
                // (0x15, 0x16, 0x14, 0x1c), so this single bit forces everything to be recomputed,
                // and it replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial 0x10 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchViewModel ViewModel) {
        // Slot 2 observes the view model itself, so whole-object notifications from it reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every rebind mask, so a new view model refreshes the list, text, click
            // listener and back button together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number used in an updateRegistration call; an unknown slot
        // reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleItemsLive((androidx.lifecycle.LiveData<java.util.List<pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelShowBackButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleItemsLive(androidx.lifecycle.LiveData<java.util.List<pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem>> ViewModelVisibleItemsLive, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and asks for a rebind; a notification
        // for any specific field id returns false. The same rule holds in the three handlers
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackButton(androidx.databinding.ObservableBoolean ViewModelShowBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnBackArrowClickAndroidViewViewOnClickListener = null;
        pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.util.List<pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem> viewModelVisibleItemsLiveGetValue = null;
        int salonsSearchListVisibility = 0;
        int emptyStateVisibility = 0;
        int toolbarBackButtonVisibility = 0;

        // Example: a change to the search text alone gives 0x2. The test 0x2 & 0x16 is nonzero,
        // but 0x2 & 0x15, 0x2 & 0x14 and 0x2 & 0x1c are zero, so only the EditText text is
        // recomputed and set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is the list bit, the view model bit and the initial bit.
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem>> viewModelVisibleItemsLive = null;
                boolean viewModelVisibleItemsLiveEmpty = false;

                if (viewModel != null) {
                    // read viewModel::itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel::VisibleItemsLive
                    viewModelVisibleItemsLive = viewModel.VisibleItemsLive;
                }
                // Slot 0 follows whatever LiveData the current view model exposes; with a null
                // view model it is given null and the earlier observation is dropped.
                updateLiveDataRegistration(0, viewModelVisibleItemsLive);


                if (viewModelVisibleItemsLive != null) {
                    // read viewModel::VisibleItemsLive.getValue()
                    viewModelVisibleItemsLiveGetValue = viewModelVisibleItemsLive.getValue();
                }


                // A null list, or a null view model, leaves the empty flag false, so the list
                // stays visible and the empty state hidden. Only a present, empty list shows the
                // empty state.
                if (viewModelVisibleItemsLiveGetValue != null) {
                    viewModelVisibleItemsLiveEmpty = viewModelVisibleItemsLiveGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelVisibleItemsLiveEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // the list is hidden and the empty state shown when there are no items
                salonsSearchListVisibility = ((viewModelVisibleItemsLiveEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                emptyStateVisibility = ((viewModelVisibleItemsLiveEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

                if (viewModel != null) {
                    // read viewModel::searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Slot 1 tracks the searchText field, so a set on it, whether from elsewhere or
                // from the inverse listener, marks bit 0x2.
                updateRegistration(1, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel::searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onBackArrowClick
                        viewModelOnBackArrowClickAndroidViewViewOnClickListener = (((backArrowClickListener == null) ? (backArrowClickListener = new OnClickListenerImpl()) : backArrowClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowBackButton = null;
                boolean viewModelShowBackButtonGet = false;

                if (viewModel != null) {
                    // read viewModel::showBackButton
                    viewModelShowBackButton = viewModel.showBackButton;
                }
                // Slot 3 observes the showBackButton flag; a null view model or a false flag gives
                // GONE.
                updateRegistration(3, viewModelShowBackButton);


                if (viewModelShowBackButton != null) {
                    // read viewModel::showBackButton.get()
                    viewModelShowBackButtonGet = viewModelShowBackButton.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelShowBackButtonGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                toolbarBackButtonVisibility = ((viewModelShowBackButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when its contents already
            // equal the value, so text written back by the inverse listener does not start another
            // round of edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the initial pass. It installs the text watcher that feeds
            // editTextAttrChanged and gives the list a linear layout manager and line decoration,
            // none of which depend on the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
            pl.quanenex.ajeanlouisdavid.binding.RecyclerBindingAdapter.setLayoutManager(this.salonsSearchList, pl.quanenex.ajeanlouisdavid.util.layoutmanager.LayoutManagers.linear());
            pl.quanenex.ajeanlouisdavid.binding.RecyclerBindingAdapter.setLineItemDecoration(this.salonsSearchList, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView4.setVisibility(emptyStateVisibility);
            this.salonsSearchList.setVisibility(salonsSearchListVisibility);
            // Both the item binding and the list are null when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.salonsSearchList, viewModelItemBinding, viewModelVisibleItemsLiveGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbarBackButton.setOnClickListener(viewModelOnBackArrowClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.toolbarBackButton.setVisibility(toolbarBackButtonVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that receives each click; it is replaced on every pass whose bits include 0x4
         * or 0x10.
         */
        private pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchViewModel value;
        public OnClickListenerImpl setValue(pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before the listener is installed, and a null view model removes the
            // listener instead of installing it.
            this.value.onBackArrowClick(arg0); 
        }
    }
    // Listeners
    private androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit. It reads the EditText's current text and
        // stores it in viewModel.searchText, doing nothing when the view model or its field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel
            pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // The set notifies slot 1 and marks bit 0x2; the setText that follows sees
                    // identical text and leaves the view unchanged.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

}
