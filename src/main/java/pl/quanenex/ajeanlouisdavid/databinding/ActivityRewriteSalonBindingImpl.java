/*
 * Keeps the salon list screen's views in step with a SalonListViewModel. It shows or hides the
 * default-salon row, fills the favourite salon name and selected filter texts, routes the row's
 * click to the model, and feeds the model's items into the RecyclerView. Each observable the model
 * exposes sits in its own local slot; a change there sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings later reads and clears those bits and updates only views whose mask
 * matches. The included toolbar binding gets the same view model, lifecycle owner, invalidation
 * and pending-binding checks.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.binding.RecyclerBindingAdapter;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;
import pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListViewModel;
import pl.quanenex.ajeanlouisdavid.util.layoutmanager.LayoutManagers;
import pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView;

public class ActivityRewriteSalonBindingImpl extends ActivityRewriteSalonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the root is slot 0 and includes the toolbar layout, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_rewrite_back"},
            new int[] {5},
            new int[] {R.layout.toolbar_rewrite_back});
        sViewsWithIds = new SparseIntArray();
        // imageView2 is found by its id and stored in slot 6, while slots 1 to 4 come from views
        // the library tagged in the layout.
        sViewsWithIds.put(R.id.imageView2, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final UnderlinedTextView mboundView3;
    @NonNull
    private final ToolbarRewriteBackBinding mboundView01;
    /**
     * Created once and re-pointed at the current view model on each rebind that touches the model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoToDefaultSalonAndroidViewViewOnClickListener;

    public ActivityRewriteSalonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRewriteSalonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local observable slots 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker used while mapping the views; the same is done for
        // each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ToolbarRewriteBackBinding) bindings[5];
        // Registers the toolbar binding as a child so it is executed and checked together with
        // this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (UnderlinedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.salonsList.setTag(null);
        setRootTag(root);
        // Starts from a full refresh so the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full refresh: every mask in executeBindings includes this bit, so
                // everything is rebound and the one-time RecyclerView setup runs.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is handled; any other id returns false so the caller knows nothing was
        // applied, and a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SalonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SalonListViewModel ViewModel) {
        // Slot 2 watches the model object itself, so whole-object change notifications from it
        // also set 0x4; passing null drops the listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 showDefaultSalon, 1 favSalonName, 2 the
        // model, 3 selectedFilter, 4 items; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDefaultSalon((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFavSalonName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((SalonListViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedFilter((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<SalonItem>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelShowDefaultSalon(ObservableBoolean ViewModelShowDefaultSalon, int fieldId) {
        // Only whole-value changes are acted on; any other property id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavSalonName(ObservableField<String> ViewModelFavSalonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SalonListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFilter(ObservableField<String> ViewModelSelectedFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<SalonItem> ViewModelItems, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowDefaultSalonViewMVISA = 0;
        ItemBinding viewModelItemBinding = null;
        SalonListViewModel viewModelViewModel = mViewModel;
        String viewModelFavSalonNameGet = null;
        boolean viewModelShowDefaultSalonGet = false;
        String viewModelSelectedFilterGet = null;
        ObservableList viewModelItems = null;
        View.OnClickListener viewModelGoToDefaultSalonAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelFavSalonName = null;
        ObservableBoolean viewModelShowDefaultSalon = null;
        ObservableField<String> viewModelSelectedFilter = null;

        // 0x25 is full refresh 0x20, model 0x4 or showDefaultSalon 0x1. If only favSalonName
        // changed, dirtyFlags is 0x2, so only the 0x26 blocks run and just the name text is
        // updated.
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewModelViewModel != null) {
                    viewModelShowDefaultSalon = viewModelViewModel.showDefaultSalon;
                }
                // Re-points slot 0 at the current observable, or drops the listener when there is
                // no model, in which case the flag stays false and the row is hidden.
                updateRegistration(0, viewModelShowDefaultSalon);

                if (viewModelShowDefaultSalon != null) {
                    viewModelShowDefaultSalonGet = viewModelShowDefaultSalon.get();
                }
                // 0x80 and 0x40 record the branch taken in the local copy only; no later check in
                // this method reads them.
                if(viewModelShowDefaultSalonGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // the default salon row is hidden when it should not be shown
                viewModelShowDefaultSalonViewMVISA = ((viewModelShowDefaultSalonGet) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x34 covers full refresh, model and items; itemBinding and items are re-read together
        // because the adapter call needs both.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModelViewModel != null) {
                    viewModelItemBinding = viewModelViewModel.itemBinding;
                    viewModelItems = viewModelViewModel.items;
                }
                updateRegistration(4, viewModelItems);
        }
        // With no model the listener stays null, so the row's click handler is cleared below.
        if ((dirtyFlags & 0x24L) != 0 && viewModelViewModel != null) {

                // setValue returns the reused listener, now forwarding to this model.
                viewModelGoToDefaultSalonAndroidViewViewOnClickListener = (((mViewModelGoToDefaultSalonAndroidViewViewOnClickListener == null) ? (mViewModelGoToDefaultSalonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoToDefaultSalonAndroidViewViewOnClickListener).setValue(viewModelViewModel));
        }
        if ((dirtyFlags & 0x26L) != 0) {

                if (viewModelViewModel != null) {
                    viewModelFavSalonName = viewModelViewModel.favSalonName;
                }
                updateRegistration(1, viewModelFavSalonName);

                if (viewModelFavSalonName != null) {
                    viewModelFavSalonNameGet = viewModelFavSalonName.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModelViewModel != null) {
                    viewModelSelectedFilter = viewModelViewModel.selectedFilter;
                }
                updateRegistration(3, viewModelSelectedFilter);

                if (viewModelSelectedFilter != null) {
                    viewModelSelectedFilterGet = viewModelSelectedFilter.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The toolbar receives the same model whenever the model is replaced or everything is
            // invalidated.
            this.mboundView01.setViewModel(viewModelViewModel);
            this.mboundView1.setOnClickListener(viewModelGoToDefaultSalonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView1.setVisibility(viewModelShowDefaultSalonViewMVISA);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFavSalonNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedFilterGet);
        }
        // Layout manager and line item decoration are set only on full invalidation, not when just
        // the model or items change.
        if ((dirtyFlags & 0x20L) != 0) {
            RecyclerBindingAdapter.setLayoutManager(this.salonsList, LayoutManagers.linear());
            RecyclerBindingAdapter.setLineItemDecoration(this.salonsList, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Items and itemBinding come from the same model and are applied together, both null
            // when there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.salonsList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Flushes the included toolbar's pending bindings after its view model has been set above.
        executeBindingsOn(mboundView01);
    }
    /**
     * Click listener that stores the view model it forwards clicks to.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SalonListViewModel value;
        public OnClickListenerImpl setValue(SalonListViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is attached to the row.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to goToDefaultSalon on the stored model.
            value.goToDefaultSalon(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
