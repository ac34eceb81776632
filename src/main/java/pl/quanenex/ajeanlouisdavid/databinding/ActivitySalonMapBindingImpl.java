/*
 * Binds the salon map screen's layout to a SalonMapViewModel. It fills the selected salon's name,
 * address and franchise/ownership label, and shows or hides the salon card. It also picks a heart
 * drawable from the view model's favourite flag and wires three click listeners to view-model
 * methods. Observed changes, setViewModel and invalidateAll each raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs changed, then rebinds the included toolbar, which shares the same view model and
 * lifecycle owner.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonDetailsWww;
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;
import pl.quanenex.ajeanlouisdavid.ui.salon.map.SalonMapViewModel;

public class ActivitySalonMapBindingImpl extends ActivitySalonMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: index 0 is the root LinearLayout, 1 to 6 are the bound views, 7 is
        // the included toolbar binding and 8 is the salon icon; the toolbar layout is included
        // inside the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_rewrite_back"},
            new int[] {7},
            new int[] {pl.quanenex.ajeanlouisdavid.R.layout.toolbar_rewrite_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // salon_icon has an id but no expression, so it is found by id and placed in slot 8.
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.salon_icon, 8);
    }
    // views
    @NonNull
    private final ToolbarRewriteBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private OnClickListenerImpl1 mViewModelCheckFavSalonAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOpenSalonDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelShowNavigationAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 showFavIcon changed, 0x2 the selected SalonItem raised a general change, 0x4 the
     * selectedSalon field changed, 0x8 view model set or changed, 0x10 the item's franchise
     * property changed, 0x20 full invalidation; -1 marks everything dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySalonMapBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySalonMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // showFavIcon, 1 the selected SalonItem, 2 the selectedSalon field, 3 the view model.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views in the
        // layout.
        this.address.setTag(null);
        this.favIcon.setTag(null);
        this.mboundView0 = (ToolbarRewriteBackBinding) bindings[7];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.navigateIcon.setTag(null);
        this.salonContainer.setTag(null);
        this.salonDistance.setTag(null);
        this.salonName.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough: every mask tested in executeBindings contains 0x20,
                // so all views, listeners and the toolbar are refreshed.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included toolbar still has
            // its own.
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
        // Any id other than BR.viewModel is reported as unhandled by returning false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((pl.quanenex.ajeanlouisdavid.ui.salon.map.SalonMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.quanenex.ajeanlouisdavid.ui.salon.map.SalonMapViewModel ViewModel) {
        // Slot 3 starts observing the new view model and drops the previous one, so its general
        // changes arrive in onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in every mask in executeBindings, so replacing the view model refreshes
            // everything.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its own observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a handler sets its bit and
        // returns true to schedule a rebind, while unknown slots or ignored property ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFavIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedSalonGet((pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedSalon((androidx.databinding.ObservableField<pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem>) object, fieldId);
            case 3 :
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.ui.salon.map.SalonMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowFavIcon(androidx.databinding.ObservableBoolean ViewModelShowFavIcon, int fieldId) {
        // Only general changes (BR._all) count; other property ids on the ObservableBoolean are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSalonGet(pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem ViewModelSelectedSalonGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.franchise) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSalon(androidx.databinding.ObservableField<pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem> ViewModelSelectedSalon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.ui.salon.map.SalonMapViewModel ViewModel, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalonMapViewModel viewModel = mViewModel;
        Drawable viewModelShowFavIconDrawable = null;
        OnClickListenerImpl viewModelShowNavigationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCheckFavSalonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOpenSalonDetailsAndroidViewViewOnClickListener = null;
        ObservableBoolean viewModelShowFavIcon = null;
        boolean viewModelShowFavIconGet = false;
        ObservableField<SalonItem> viewModelSelectedSalon = null;
        SalonItem viewModelSelectedSalonGet = null;
        boolean viewModelSelectedSalonGetIsFranchise = false;
        String salonDistanceText = null;
        SalonWww viewModelSelectedSalonGetSalon = null;
        SalonDetailsWww viewModelSelectedSalonGetSalonSalon = null;
        String viewModelSelectedSalonGetSalonName = null;
        String viewModelSelectedSalonGetFullAddress = null;
        int salonContainerVisibility = 0;

        // 0x3f covers all six change bits; if none is set nothing is recomputed and only the
        // toolbar runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 means showFavIcon, view model or full invalidation changed.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFavIcon
                        viewModelShowFavIcon = viewModel.showFavIcon;
                    }
                // With no view model this registers null, which stops observing the old
                // ObservableBoolean, and the flag then reads false.
                updateRegistration(0, viewModelShowFavIcon);


                if (viewModelShowFavIcon != null) {
                    // read viewModel.showFavIcon.get()
                    viewModelShowFavIconGet = viewModelShowFavIcon.get();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelShowFavIconGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The heart is the selected drawable when the flag is true and the unselected one
                // otherwise, including when there is no view model.
                viewModelShowFavIconDrawable = AppCompatResources.getDrawable(navigateIcon.getContext(),
                        viewModelShowFavIconGet ? R.drawable.icon_26_heart_selected : R.drawable.icon_26_heart_unselected);
            }

            // Listeners depend only on the view model, so they are rebuilt on 0x8 or 0x20; each
            // listener object is created once and reused, and setValue swaps the view model it
            // calls; with no view model the locals stay null and the views get null listeners.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    if (mViewModelShowNavigationAndroidViewViewOnClickListener == null) {
                        mViewModelShowNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelShowNavigationAndroidViewViewOnClickListener = mViewModelShowNavigationAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelCheckFavSalonAndroidViewViewOnClickListener == null) {
                        mViewModelCheckFavSalonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelCheckFavSalonAndroidViewViewOnClickListener = mViewModelCheckFavSalonAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOpenSalonDetailsAndroidViewViewOnClickListener == null) {
                        mViewModelOpenSalonDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOpenSalonDetailsAndroidViewViewOnClickListener = mViewModelOpenSalonDetailsAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

            // 0x3e covers the selectedSalon field, the item, its franchise flag, the view model
            // and full invalidation; each step of the chain re-registers its slot, so the binding
            // follows a newly selected item and stops watching the old one.
            if ((dirtyFlags & 0x3eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedSalon
                        viewModelSelectedSalon = viewModel.selectedSalon;
                    }
                updateRegistration(2, viewModelSelectedSalon);
                    if (viewModelSelectedSalon != null) {
                        // read viewModel.selectedSalon.get()
                        viewModelSelectedSalonGet = viewModelSelectedSalon.get();
                    }
                updateRegistration(1, viewModelSelectedSalonGet);
                    if (viewModelSelectedSalonGet != null) {
                        // read viewModel.selectedSalon.get().isFranchise
                        viewModelSelectedSalonGetIsFranchise = viewModelSelectedSalonGet.isFranchise();
                    }
                if((dirtyFlags & 0x3eL) != 0) {
                    if(viewModelSelectedSalonGetIsFranchise) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The label is the franchise string when isFranchise() is true and the ownership
                // string otherwise, including when no salon is selected; it is written into the
                // salonDistance view.
                salonDistanceText = salonDistance.getResources().getString(
                        viewModelSelectedSalonGetIsFranchise ? R.string.salon_franchise : R.string.salon_ownership);

                // 0x2e leaves out 0x10, so name, address and visibility are read only when the
                // selection, the view model or everything changed.
                if ((dirtyFlags & 0x2eL) != 0) {
                    if (viewModelSelectedSalonGet != null) {
                        // read viewModel.selectedSalon.get().salon
                        viewModelSelectedSalonGetSalon = viewModelSelectedSalonGet.getSalon();
                        // read viewModel.selectedSalon.get().fullAddress
                        viewModelSelectedSalonGetFullAddress = viewModelSelectedSalonGet.getFullAddress();
                    }
                    if((dirtyFlags & 0x2eL) != 0) {
                        if(viewModelSelectedSalonGet != null) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // The name comes from item.getSalon().getSalon().getName(); a null anywhere in
                    // that chain leaves it null, which the TextView shows as empty text.
                    if (viewModelSelectedSalonGetSalon != null) {
                        // read viewModel.selectedSalon.get().salon.salon
                        viewModelSelectedSalonGetSalonSalon = viewModelSelectedSalonGetSalon.getSalon();
                    }
                    // the salon card is hidden while no salon is selected
                    salonContainerVisibility = viewModelSelectedSalonGet != null ? View.VISIBLE : View.GONE;
                    if (viewModelSelectedSalonGetSalonSalon != null) {
                        // read viewModel.selectedSalon.get().salon.salon.name
                        viewModelSelectedSalonGetSalonName = viewModelSelectedSalonGetSalonSalon.getName();
                    }
                }
            }
        }
        // Writes use the same masks as the reads, so each view is touched only when its inputs
        // changed.
        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(this.address, viewModelSelectedSalonGetFullAddress);
            this.salonContainer.setVisibility(salonContainerVisibility);
            TextViewBindingAdapter.setText(this.salonName, viewModelSelectedSalonGetSalonName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.favIcon.setOnClickListener(viewModelShowNavigationAndroidViewViewOnClickListener);
            // The toolbar receives the same view model whenever this one changes.
            this.mboundView0.setViewModel(viewModel);
            this.navigateIcon.setOnClickListener(viewModelCheckFavSalonAndroidViewViewOnClickListener);
            this.salonContainer.setOnClickListener(viewModelOpenSalonDetailsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.navigateIcon, viewModelShowFavIconDrawable);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            TextViewBindingAdapter.setText(this.salonDistance, salonDistanceText);
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Reusable listener: setValue returns null for a null view model so the view gets no listener,
     * which is why onClick can call value without a check.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SalonMapViewModel value;

        public OnClickListenerImpl2 setValue(SalonMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.openSalonDetails(view);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl2, forwarding clicks to checkFavSalon.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SalonMapViewModel value;

        public OnClickListenerImpl1 setValue(SalonMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.checkFavSalon(view);
        }
    }

    /**
     * Same pattern, forwarding clicks to showNavigation.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SalonMapViewModel value;

        public OnClickListenerImpl setValue(SalonMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.showNavigation(view);
        }
    }
}
