/*
 * Keeps the city list views in step with a CityListViewModel. setViewModel and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits, reads the view model values each bit covers, re-registers the observables it read, and
 * pushes visibility, text, click listeners and the list adapter to the views. Bits 0x1, 0x2, 0x4
 * and 0x10 stand for showDefaultSalon, enableLocation, favSalonName and items, 0x8 for the view
 * model itself and 0x20 for a full rebind. Every access to mDirtyFlags is synchronized on the
 * binding.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.binding.RecyclerBindingAdapter;
import pl.quanenex.ajeanlouisdavid.ui.citylist.CityListViewModel;
import pl.quanenex.ajeanlouisdavid.util.layoutmanager.LayoutManagers;

/**
 * Each observed value has a fixed local slot, 0 to 4, used both by updateRegistration and by
 * onFieldChange; renumbering one place means renumbering the other.
 */
public class FragmentCityListBindingImpl extends FragmentCityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // imageView2 and text are found by id rather than by binding tag, so they get the fixed
        // slots 5 and 6 of the seven-entry array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.text, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container whose visibility follows showDefaultSalon and whose click calls goToDefaultSalon.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the favSalonName text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container whose visibility follows enableLocation and whose click calls onFindMyCity.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelGoToDefaultSalonAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first need and afterwards only retargeted to the
     * current view model, so later rebinds reuse them.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnFindMyCityAndroidViewViewOnClickListener;

    public FragmentCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills seven slots: 0 to 4 from the layout's bound
        // views, 5 and 6 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Each captured view's tag is cleared once it has been mapped into a field, leaving the
        // tag free.
        this.cityList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask executeBindings tests, so this single bit runs every
            // section, including the list decoration and layout manager setup. Assigning instead
            // of OR-ing drops other pending bits, which 0x20 already covers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id is ignored and reported back as false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CityListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CityListViewModel ViewModel) {
        // Moves the slot 3 watch from the previous view model to the new one, or drops it when
        // ViewModel is null.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask except the 0x20-only one, so a new view model re-reads all of
            // its values and resets both listeners and the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; the returned flag tells
        // the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowDefaultSalon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelEnableLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelFavSalonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.ui.citylist.CityListViewModel) object, fieldId);
            case 4:
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowDefaultSalon(androidx.databinding.ObservableBoolean ViewModelShowDefaultSalon, int fieldId) {
        // Only a whole-object notification (BR._all) marks the value dirty; any other property id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLocation(androidx.databinding.ObservableBoolean ViewModelEnableLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavSalonName(androidx.databinding.ObservableField<java.lang.String> ViewModelFavSalonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.ui.citylist.CityListViewModel ViewModel, int fieldId) {
        // A BR._all change on the view model itself is treated like setting a new one, re-reading
        // every value it provides.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change reported while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowDefaultSalonVisibility = 0;
        ObservableBoolean viewModelShowDefaultSalon = null;
        boolean viewModelShowDefaultSalonGet = false;
        int viewModelEnableLocationVisibility = 0;
        boolean viewModelEnableLocationGet = false;
        ObservableBoolean viewModelEnableLocation = null;
        ObservableField<String> viewModelFavSalonName = null;
        String viewModelFavSalonNameGet = null;
        OnItemBindClass<Object> viewModelItemBinding = null;
        // Read once, so every section of this pass works with the same view model.
        CityListViewModel viewModel = mViewModel;
        ObservableList<Object> viewModelItems = null;
        OnClickListenerImpl viewModelGoToDefaultSalonListener = null;
        OnClickListenerImpl1 viewModelOnFindMyCityListener = null;

        // 0x3f is the union of bits 0x1 to 0x20. Each nested mask is a value's own bit plus 0x8
        // and 0x20, for example 0x29 = 0x20 | 0x8 | 0x1 for showDefaultSalon.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel.showDefaultSalon
                if (viewModel != null) {
                    viewModelShowDefaultSalon = viewModel.showDefaultSalon;
                }
                // Registering even a null value moves slot 0 off any previously watched
                // observable, so a replaced view model stops driving this view.
                updateRegistration(0, viewModelShowDefaultSalon);

                // read viewModel.showDefaultSalon.get()
                if (viewModelShowDefaultSalon != null) {
                    viewModelShowDefaultSalonGet = viewModelShowDefaultSalon.get();
                }
                if (viewModelShowDefaultSalonGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                // Example: showDefaultSalon null or false gives GONE and true gives VISIBLE, so
                // with no view model the container is hidden.
                viewModelShowDefaultSalonVisibility = viewModelShowDefaultSalonGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // read viewModel.enableLocation
                if (viewModel != null) {
                    viewModelEnableLocation = viewModel.enableLocation;
                }
                updateRegistration(1, viewModelEnableLocation);

                // read viewModel.enableLocation.get()
                if (viewModelEnableLocation != null) {
                    viewModelEnableLocationGet = viewModelEnableLocation.get();
                }
                if (viewModelEnableLocationGet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                viewModelEnableLocationVisibility = viewModelEnableLocationGet ? View.VISIBLE : View.GONE;
            }
            // items and itemBinding are read together because the adapter needs both; only items
            // is watched, so a replaced itemBinding is picked up only on a 0x8 or 0x20 pass.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(4, viewModelItems);
            }
            // Listeners are prepared only for a non-null view model; otherwise both stay null and
            // the containers lose their click handlers further down.
            if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                // read viewModel.goToDefaultSalon(android.view.View)
                if (mViewModelGoToDefaultSalonAndroidViewViewOnClickListener == null) {
                    mViewModelGoToDefaultSalonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue retargets the cached listener and hands it back for attaching.
                viewModelGoToDefaultSalonListener = mViewModelGoToDefaultSalonAndroidViewViewOnClickListener.setValue(viewModel);

                // read viewModel.onFindMyCity(android.view.View)
                if (mViewModelOnFindMyCityAndroidViewViewOnClickListener == null) {
                    mViewModelOnFindMyCityAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnFindMyCityListener = mViewModelOnFindMyCityAndroidViewViewOnClickListener.setValue(viewModel);
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                // read viewModel.favSalonName
                if (viewModel != null) {
                    viewModelFavSalonName = viewModel.favSalonName;
                }
                // If favSalonName is null or holds null, viewModelFavSalonNameGet stays null and
                // that null is passed to setText.
                updateRegistration(2, viewModelFavSalonName);

                // read viewModel.favSalonName.get()
                if (viewModelFavSalonName != null) {
                    viewModelFavSalonNameGet = viewModelFavSalonName.get();
                }
            }
        }

        // Only a full rebind (0x20) adds the spacing decoration and a linear layout manager, so
        // they are applied per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            RecyclerBindingAdapter.setCityListSpacingItemDecoration(this.cityList, true);
            RecyclerBindingAdapter.setLayoutManager(this.cityList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter is given the itemBinding wrapped by toItemBinding and the current items;
            // the trailing nulls leave the remaining optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.cityList, BindingCollectionAdapters.<java.lang.Object>toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Both containers get their listeners in the same section because both depend only on
            // the view model reference.
            this.mboundView1.setOnClickListener(viewModelGoToDefaultSalonListener);
            this.mboundView3.setOnClickListener(viewModelOnFindMyCityListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView1.setVisibility(viewModelShowDefaultSalonVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Goes through the text binding adapter, which accepts a null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFavSalonNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView3.setVisibility(viewModelEnableLocationVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced through setValue on each rebind
         * that covers the listeners.
         */
        private pl.quanenex.ajeanlouisdavid.ui.citylist.CityListViewModel value;
        public OnClickListenerImpl setValue(pl.quanenex.ajeanlouisdavid.ui.citylist.CityListViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only inside its
            // non-null view model branch.
            this.value.goToDefaultSalon(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onFindMyCity instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.ui.citylist.CityListViewModel value;
        public OnClickListenerImpl1 setValue(pl.quanenex.ajeanlouisdavid.ui.citylist.CityListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFindMyCity(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
