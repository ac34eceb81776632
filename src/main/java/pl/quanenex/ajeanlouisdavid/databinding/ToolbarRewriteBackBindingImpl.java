/*
 * Binds a toolbar layout to a BaseViewModel: sixteen observable fields on the view model drive the
 * visibility of the toolbar's icons and buttons and the title text, and twelve click handlers on
 * the view model are wired to those views. setViewModel, onFieldChange and invalidateAll only set
 * bits in the shared mDirtyFlags word under a lock and ask for a rebind; executeBindings later
 * takes and clears that word, reads only the view-model values whose bits are set, and pushes the
 * results to the views. Bits 0 to 15 stand for the observable local field ids, bit 13 (0x2000) for
 * the view model itself, and bit 16 (0x10000) for a full invalidation. Each click handler is a
 * small cached listener object pointed at the current view model through setValue, so swapping
 * view models reuses the same listener instances.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ToolbarRewriteBackBinding, which owns mViewModel and the named view fields editButton,
 * loginButton, logoutButton, toolbarBackButton and toolbarTitle that this class tags, binds and
 * wires; the remaining bound views are kept here as mboundView fields.
 */
public class ToolbarRewriteBackBindingImpl extends ToolbarRewriteBackBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no extra views are looked up by id; every view this class touches comes from
     * the bindings array by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are fixed at class load and shared by every instance, so each binding of
        // this layout maps its views the same way.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The number in each mboundView name is that view's index in the bindings array filled by
     * mapBindings, so mboundView10 is bindings[10]; indices 1, 2, 3, 5 and 6 are not here because
     * they go to the base class fields.
     */
    private final android.widget.ImageView mboundView10;
    private final android.widget.ImageView mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.ImageView mboundView15;
    /**
     * The only unnamed TextView; executeBindings drives its visibility from showSkipButton and
     * sends its clicks to onNextClick.
     */
    private final android.widget.TextView mboundView16;
    /**
     * Shows or hides with showLoginLeftButton but shares the same login listener instance as
     * loginButton.
     */
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView7;
    /**
     * Receives the contact click listener, and its visibility is only ever set to GONE, and only
     * on a full invalidation.
     */
    private final android.widget.ImageView mboundView8;
    private final android.widget.ImageView mboundView9;
    // variables
    private OnClickListenerImpl11 mViewModelOnEditButtonClickAndroidViewViewOnClickListener;
    /**
     * Lazily created listener caches, one per view-model click method; each is built the first
     * time a non-null view model is bound and then retargeted with setValue on later rebinds, so
     * the views see the same listener objects across view-model swaps.
     */
    private OnClickListenerImpl10 mViewModelOnLoginButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnLogoutButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelOnListButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelOnSearchButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnMapButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnContactButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnCloseButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelOnProfileButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnTrashClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnBackArrowClickAndroidViewViewOnClickListener;
    // values
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and returns an array of
     * 17 slots, matching bound view indices 0 to 16, which the private constructor then unpacks.
     */
    public ToolbarRewriteBackBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }

    /**
     * Receives the already mapped views; every cast below assumes the layout put a view of exactly
     * that class at that index, otherwise a ClassCastException is thrown here.
     */
    private ToolbarRewriteBackBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 16 passed up matches the local field ids 0 to 15 used by updateRegistration and
        // onFieldChange, one per observed object.
        super(bindingComponent, root, 16
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag of each bound view after it has been mapped into the bindings array, so
        // these views no longer carry a tag from the inflated layout.
        this.editButton.setTag(null);
        this.loginButton.setTag(null);
        this.logoutButton.setTag(null);
        // Index 0 is the root RelativeLayout; it has no binding expression of its own and is kept
        // only to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbarBackButton.setTag(null);
        this.toolbarTitle.setTag(null);
        // Associates the root view with this binding instance before any binding runs.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass reads every value and
        // wires every listener, even if no view model has been set yet.
        invalidateAll();
    }

    /**
     * Requests a complete rebind: bit 16 (0x10000) is part of every mask tested in
     * executeBindings, so the next pass refreshes all views and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough because 0x10000 alone already selects every
            // block; any finer bits pending before this call would cause no extra work.
            mDirtyFlags = 0x10000L;
        }
        // Called outside the lock so the scheduling work never runs while holding this object's
        // monitor.
        requestRebind();
    }

    /**
     * Reports whether a rebind is outstanding; any set bit, including one set by an observable
     * change after the last pass, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is done under the same lock that the writers and executeBindings use, so a
            // half-cleared value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Single dispatch point for variables set by id; this layout declares only viewModel, so every
     * other id is refused with false rather than an exception.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // A non-null variable that is not a BaseViewModel fails the cast and throws
        // ClassCastException; null is accepted and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((pl.quanenex.ajeanlouisdavid.base.BaseViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the bound view model; passing null is allowed and on the next pass hides every toggled
     * view, clears the title and removes every click listener.
     */
    public void setViewModel(@Nullable final pl.quanenex.ajeanlouisdavid.base.BaseViewModel ViewModel) {
        // Local id 13 observes the view model object itself, so a whole-object change notification
        // from it lands in onFieldChange case 13 and marks 0x2000 again.
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2000 appears in every per-field mask (for example 0x12001 or 0x16000), so a
            // new view model causes all sixteen observables to be re-read and re-registered and
            // all listeners to be retargeted.
            mDirtyFlags |= 0x2000L;
        }
        // Lets anything observing this binding learn that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a later executeBindings pass instead of binding synchronously, so several
        // setters in a row cost one pass.
        super.requestRebind();
    }

    /**
     * Called when one of the registered observables reports a change; localFieldId is the id given
     * to updateRegistration, and each id maps to dirty bit 1 shifted left by that id.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning true means a dirty bit was set and a rebind is needed; false, for an unknown
        // id or a fieldId other than BR._all, leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCloseButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowProfileLeftButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowSkipButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowLoginButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowMapIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowContactRightButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                // Unchecked cast: the object registered under id 6 is viewModel.titleText, so it
                // is treated as an ObservableField of String.
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowProfileRightButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowLogoutButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowSearchIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelShowLoginLeftButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowTrashButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowEditButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                // Id 13 is the view model itself, registered by setViewModel and not by
                // executeBindings.
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.base.BaseViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelShowListIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelShowBackButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unreachable for the ids 0 to 15 registered in this class; only an unexpected id falls
        // through to false.
        return false;
    }
    /**
     * Reacts to showCloseButton (id 0) by marking bit 0x1, which selects the 0x12001 read block
     * and the mboundView12 visibility update.
     */
    private boolean onChangeViewModelShowCloseButton(androidx.databinding.ObservableBoolean ViewModelShowCloseButton, int fieldId) {
        // ObservableBoolean.set reports its change with the whole-object id BR._all, which is the
        // only id acted on; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Marking without rebinding here is enough, since true tells the caller to request the
            // rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProfileLeftButton(androidx.databinding.ObservableBoolean ViewModelShowProfileLeftButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSkipButton(androidx.databinding.ObservableBoolean ViewModelShowSkipButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoginButton(androidx.databinding.ObservableBoolean ViewModelShowLoginButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMapIcon(androidx.databinding.ObservableBoolean ViewModelShowMapIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContactRightButton(androidx.databinding.ObservableBoolean ViewModelShowContactRightButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 so the next pass re-reads titleText.get() and passes it to toolbarTitle; no
     * visibility depends on this bit.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProfileRightButton(androidx.databinding.ObservableBoolean ViewModelShowProfileRightButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLogoutButton(androidx.databinding.ObservableBoolean ViewModelShowLogoutButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchIcon(androidx.databinding.ObservableBoolean ViewModelShowSearchIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoginLeftButton(androidx.databinding.ObservableBoolean ViewModelShowLoginLeftButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTrashButton(androidx.databinding.ObservableBoolean ViewModelShowTrashButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEditButton(androidx.databinding.ObservableBoolean ViewModelShowEditButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires only for a whole-object change on the view model; it sets the same 0x2000 bit as
     * setViewModel, so every field is re-read even though the instance may be unchanged.
     */
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.base.BaseViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 maps to bit 0x4000, which with 0x2000 and 0x10000 forms the 0x16000 mask guarding
     * mboundView11.
     */
    private boolean onChangeViewModelShowListIcon(androidx.databinding.ObservableBoolean ViewModelShowListIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 maps to bit 0x8000; 0x8000 | 0x2000 | 0x10000 gives the 0x1a000 mask guarding
     * toolbarBackButton.
     */
    private boolean onChangeViewModelShowBackButton(androidx.databinding.ObservableBoolean ViewModelShowBackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model under the bits gathered since the last pass and applies the results;
     * runs in two phases, first computing values into locals, then pushing each to its view under
     * the same mask, so a view is touched only when its value was just recomputed.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy so bits set by observable changes during this pass go into the
        // fresh mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the snapshot means a change that lands after this
            // point is never wiped out.
            mDirtyFlags = 0;
        }
        // Defaults stand for the no-view-model case: null listeners, null title and false flags;
        // they are only applied to views when the matching mask is set, which is also when they
        // are recomputed.
        OnClickListenerImpl11 viewModelOnEditButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowCloseButton = null;
        // The int defaults are never pushed unrecomputed, because each setVisibility below uses
        // the same mask as the block that assigns its value.
        int viewModelShowCloseButtonViewVISIBLEViewGONE = 0;
        int viewModelShowMapIconViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowTrashButton = null;
        boolean viewModelShowProfileRightButtonGet = false;
        boolean viewModelShowEditButtonGet = false;
        int viewModelShowBackButtonViewVISIBLEViewGONE = 0;
        boolean viewModelShowLoginLeftButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelShowEditButton = null;
        androidx.databinding.ObservableBoolean viewModelShowContactRightButton = null;
        int viewModelShowSearchIconViewVISIBLEViewGONE = 0;
        boolean viewModelShowTrashButtonGet = false;
        int viewModelShowTrashButtonViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowLogoutButton = null;
        OnClickListenerImpl10 viewModelOnLoginButtonClickAndroidViewViewOnClickListener = null;
        int viewModelShowProfileLeftButtonViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowMapIcon = null;
        androidx.databinding.ObservableBoolean viewModelShowProfileRightButton = null;
        androidx.databinding.ObservableBoolean viewModelShowSkipButton = null;
        int viewModelShowListIconViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowLoginLeftButton = null;
        androidx.databinding.ObservableBoolean viewModelShowSearchIcon = null;
        boolean viewModelShowSearchIconGet = false;
        OnClickListenerImpl1 viewModelOnNextClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelShowProfileLeftButton = null;
        // Read once into a local so every block in this pass sees the same view model even if
        // setViewModel runs on another thread meanwhile.
        pl.quanenex.ajeanlouisdavid.base.BaseViewModel viewModel = mViewModel;
        boolean viewModelShowLoginButtonGet = false;
        OnClickListenerImpl7 viewModelOnProfileButtonClickAndroidViewViewOnClickListener = null;
        boolean viewModelShowLogoutButtonGet = false;
        boolean viewModelShowListIconGet = false;
        OnClickListenerImpl3 viewModelOnContactButtonClickAndroidViewViewOnClickListener = null;
        int viewModelShowProfileRightButtonViewVISIBLEViewGONE = 0;
        int viewModelShowLoginButtonViewVISIBLEViewGONE = 0;
        int viewModelShowContactRightButtonViewVISIBLEViewGONE = 0;
        OnClickListenerImpl5 viewModelOnMapButtonClickAndroidViewViewOnClickListener = null;
        int viewModelShowLoginLeftButtonViewVISIBLEViewGONE = 0;
        boolean viewModelShowCloseButtonGet = false;
        OnClickListenerImpl6 viewModelOnBackArrowClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnCloseButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnTrashClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelShowLoginButton = null;
        boolean viewModelShowMapIconGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableBoolean viewModelShowListIcon = null;
        int viewModelShowLogoutButtonViewVISIBLEViewGONE = 0;
        boolean viewModelShowContactRightButtonGet = false;
        OnClickListenerImpl viewModelOnLogoutButtonClickAndroidViewViewOnClickListener = null;
        boolean viewModelShowSkipButtonGet = false;
        OnClickListenerImpl8 viewModelOnSearchButtonClickAndroidViewViewOnClickListener = null;
        int viewModelShowSkipButtonViewVISIBLEViewGONE = 0;
        OnClickListenerImpl9 viewModelOnListButtonClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelShowBackButton = null;
        int viewModelShowEditButtonViewVISIBLEViewGONE = 0;
        boolean viewModelShowBackButtonGet = false;
        boolean viewModelShowProfileLeftButtonGet = false;

        // 0x1ffff covers all seventeen meaningful bits (ids 0 to 15 plus 0x10000), so with nothing
        // pending the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x12001 is bit 0 (showCloseButton) plus 0x2000 (view model) plus 0x10000 (full
            // invalidation); for example after setViewModel the flags are 0x2000, and 0x2000 &
            // 0x12001 is non-zero, so this block runs.
            if ((dirtyFlags & 0x12001L) != 0) {


                    // read viewModel.showCloseButton
                    viewModelShowCloseButton = viewModel != null ? viewModel.showCloseButton : null;
                    // Re-registering on each pass keeps id 0 attached to whichever
                    // ObservableBoolean the current view model holds; with a null view model this
                    // registers null and drops the earlier observation.
                    updateRegistration(0, viewModelShowCloseButton);


                    if((dirtyFlags & 0x12001L) != 0) {
                        // A null view model or a null field leaves the flag at false, so the view
                        // ends up GONE rather than throwing.
                        if(viewModelShowCloseButton != null) {
                            // read viewModel.showCloseButton.get()
                            viewModelShowCloseButtonGet = viewModelShowCloseButton.get();
                        }
                        // Records the chosen branch of the visibility ternary in the local copy
                        // only (0x100000 for true, 0x80000 for false); these bits lie above
                        // 0x1ffff and are never written back to mDirtyFlags.
                        if((dirtyFlags & 0x12001L) != 0) {
                            if(viewModelShowCloseButtonGet) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read viewModel.showCloseButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowCloseButtonViewVISIBLEViewGONE = ((viewModelShowCloseButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 1, bit 0x2; drives mboundView9, the left profile icon.
            if ((dirtyFlags & 0x12002L) != 0) {


                    // read viewModel.showProfileLeftButton
                    viewModelShowProfileLeftButton = viewModel != null ? viewModel.showProfileLeftButton : null;
                    updateRegistration(1, viewModelShowProfileLeftButton);


                    if((dirtyFlags & 0x12002L) != 0) {
                        if(viewModelShowProfileLeftButton != null) {
                            // read viewModel.showProfileLeftButton.get()
                            viewModelShowProfileLeftButtonGet = viewModelShowProfileLeftButton.get();
                        }
                        if((dirtyFlags & 0x12002L) != 0) {
                            if(viewModelShowProfileLeftButtonGet) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }


                        // read viewModel.showProfileLeftButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowProfileLeftButtonViewVISIBLEViewGONE = ((viewModelShowProfileLeftButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 2, bit 0x4; drives the skip text view mboundView16.
            if ((dirtyFlags & 0x12004L) != 0) {


                    // read viewModel.showSkipButton
                    viewModelShowSkipButton = viewModel != null ? viewModel.showSkipButton : null;
                    updateRegistration(2, viewModelShowSkipButton);


                    if((dirtyFlags & 0x12004L) != 0) {
                        if(viewModelShowSkipButton != null) {
                            // read viewModel.showSkipButton.get()
                            viewModelShowSkipButtonGet = viewModelShowSkipButton.get();
                        }
                        if((dirtyFlags & 0x12004L) != 0) {
                            if(viewModelShowSkipButtonGet) {
                                    // Branch bits for later fields climb into higher positions
                                    // such as 0x4000000000, which still fit because mDirtyFlags
                                    // and its local copy are longs.
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }


                        // read viewModel.showSkipButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowSkipButtonViewVISIBLEViewGONE = ((viewModelShowSkipButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 3, bit 0x8; drives the named loginButton, separate from the left login icon
            // mboundView4 driven by id 10.
            if ((dirtyFlags & 0x12008L) != 0) {


                    // read viewModel.showLoginButton
                    viewModelShowLoginButton = viewModel != null ? viewModel.showLoginButton : null;
                    updateRegistration(3, viewModelShowLoginButton);


                    if((dirtyFlags & 0x12008L) != 0) {
                        if(viewModelShowLoginButton != null) {
                            // read viewModel.showLoginButton.get()
                            viewModelShowLoginButtonGet = viewModelShowLoginButton.get();
                        }
                        if((dirtyFlags & 0x12008L) != 0) {
                            if(viewModelShowLoginButtonGet) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }


                        // read viewModel.showLoginButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowLoginButtonViewVISIBLEViewGONE = ((viewModelShowLoginButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 4, bit 0x10; drives mboundView10. Trace: showMapIcon.set(true) makes
            // onFieldChange mark 0x10, this block reads true, only mboundView10 becomes VISIBLE,
            // and listeners are left alone because 0x10 & 0x12000 is 0.
            if ((dirtyFlags & 0x12010L) != 0) {


                    // read viewModel.showMapIcon
                    viewModelShowMapIcon = viewModel != null ? viewModel.showMapIcon : null;
                    updateRegistration(4, viewModelShowMapIcon);


                    if((dirtyFlags & 0x12010L) != 0) {
                        if(viewModelShowMapIcon != null) {
                            // read viewModel.showMapIcon.get()
                            viewModelShowMapIconGet = viewModelShowMapIcon.get();
                        }
                        if((dirtyFlags & 0x12010L) != 0) {
                            if(viewModelShowMapIconGet) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }


                        // read viewModel.showMapIcon.get() ? View.VISIBLE : View.GONE
                        viewModelShowMapIconViewVISIBLEViewGONE = ((viewModelShowMapIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 5, bit 0x20; drives the right contact icon mboundView13 and not mboundView8,
            // whose visibility is handled apart.
            if ((dirtyFlags & 0x12020L) != 0) {


                    // read viewModel.showContactRightButton
                    viewModelShowContactRightButton = viewModel != null ? viewModel.showContactRightButton : null;
                    updateRegistration(5, viewModelShowContactRightButton);


                    if((dirtyFlags & 0x12020L) != 0) {
                        if(viewModelShowContactRightButton != null) {
                            // read viewModel.showContactRightButton.get()
                            viewModelShowContactRightButtonGet = viewModelShowContactRightButton.get();
                        }
                        if((dirtyFlags & 0x12020L) != 0) {
                            if(viewModelShowContactRightButtonGet) {
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }


                        // read viewModel.showContactRightButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowContactRightButtonViewVISIBLEViewGONE = ((viewModelShowContactRightButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 6, bit 0x40; the title is only read here, with no branch bits, since it feeds
            // setText directly.
            if ((dirtyFlags & 0x12040L) != 0) {


                    // read viewModel.titleText
                    viewModelTitleText = viewModel != null ? viewModel.titleText : null;
                    // Keeps id 6 watching the current titleText field so later set calls on it
                    // arrive as case 6.
                    updateRegistration(6, viewModelTitleText);


                    if((dirtyFlags & 0x12040L) != 0) {
                        // With a null view model or null field the title stays null and is passed
                        // as such to the adapter.
                        if(viewModelTitleText != null) {
                            // read viewModel.titleText.get()
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
                    }
            }
            // Id 7, bit 0x80; drives the right profile icon mboundView14.
            if ((dirtyFlags & 0x12080L) != 0) {


                    // read viewModel.showProfileRightButton
                    viewModelShowProfileRightButton = viewModel != null ? viewModel.showProfileRightButton : null;
                    updateRegistration(7, viewModelShowProfileRightButton);


                    if((dirtyFlags & 0x12080L) != 0) {
                        if(viewModelShowProfileRightButton != null) {
                            // read viewModel.showProfileRightButton.get()
                            viewModelShowProfileRightButtonGet = viewModelShowProfileRightButton.get();
                        }
                        if((dirtyFlags & 0x12080L) != 0) {
                            if(viewModelShowProfileRightButtonGet) {
                                    dirtyFlags |= 0x100000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000L;
                            }
                        }


                        // read viewModel.showProfileRightButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowProfileRightButtonViewVISIBLEViewGONE = ((viewModelShowProfileRightButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 8, bit 0x100; drives the named logoutButton.
            if ((dirtyFlags & 0x12100L) != 0) {


                    // read viewModel.showLogoutButton
                    viewModelShowLogoutButton = viewModel != null ? viewModel.showLogoutButton : null;
                    updateRegistration(8, viewModelShowLogoutButton);


                    if((dirtyFlags & 0x12100L) != 0) {
                        if(viewModelShowLogoutButton != null) {
                            // read viewModel.showLogoutButton.get()
                            viewModelShowLogoutButtonGet = viewModelShowLogoutButton.get();
                        }
                        if((dirtyFlags & 0x12100L) != 0) {
                            if(viewModelShowLogoutButtonGet) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }


                        // read viewModel.showLogoutButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowLogoutButtonViewVISIBLEViewGONE = ((viewModelShowLogoutButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 9, bit 0x200; drives the search icon mboundView7.
            if ((dirtyFlags & 0x12200L) != 0) {


                    // read viewModel.showSearchIcon
                    viewModelShowSearchIcon = viewModel != null ? viewModel.showSearchIcon : null;
                    updateRegistration(9, viewModelShowSearchIcon);


                    if((dirtyFlags & 0x12200L) != 0) {
                        if(viewModelShowSearchIcon != null) {
                            // read viewModel.showSearchIcon.get()
                            viewModelShowSearchIconGet = viewModelShowSearchIcon.get();
                        }
                        if((dirtyFlags & 0x12200L) != 0) {
                            if(viewModelShowSearchIconGet) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }


                        // read viewModel.showSearchIcon.get() ? View.VISIBLE : View.GONE
                        viewModelShowSearchIconViewVISIBLEViewGONE = ((viewModelShowSearchIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 10, bit 0x400; drives the left login icon mboundView4, which shares its click
            // listener with loginButton.
            if ((dirtyFlags & 0x12400L) != 0) {


                    // read viewModel.showLoginLeftButton
                    viewModelShowLoginLeftButton = viewModel != null ? viewModel.showLoginLeftButton : null;
                    updateRegistration(10, viewModelShowLoginLeftButton);


                    if((dirtyFlags & 0x12400L) != 0) {
                        if(viewModelShowLoginLeftButton != null) {
                            // read viewModel.showLoginLeftButton.get()
                            viewModelShowLoginLeftButtonGet = viewModelShowLoginLeftButton.get();
                        }
                        if((dirtyFlags & 0x12400L) != 0) {
                            if(viewModelShowLoginLeftButtonGet) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }


                        // read viewModel.showLoginLeftButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowLoginLeftButtonViewVISIBLEViewGONE = ((viewModelShowLoginLeftButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 11, bit 0x800; drives the trash icon mboundView15.
            if ((dirtyFlags & 0x12800L) != 0) {


                    // read viewModel.showTrashButton
                    viewModelShowTrashButton = viewModel != null ? viewModel.showTrashButton : null;
                    updateRegistration(11, viewModelShowTrashButton);


                    if((dirtyFlags & 0x12800L) != 0) {
                        if(viewModelShowTrashButton != null) {
                            // read viewModel.showTrashButton.get()
                            viewModelShowTrashButtonGet = viewModelShowTrashButton.get();
                        }
                        if((dirtyFlags & 0x12800L) != 0) {
                            if(viewModelShowTrashButtonGet) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }


                        // read viewModel.showTrashButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowTrashButtonViewVISIBLEViewGONE = ((viewModelShowTrashButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Id 12, bit 0x1000; 0x1000 | 0x2000 | 0x10000 gives the 0x13000 mask guarding
            // editButton.
            if ((dirtyFlags & 0x13000L) != 0) {


                    // read viewModel.showEditButton
                    viewModelShowEditButton = viewModel != null ? viewModel.showEditButton : null;
                    updateRegistration(12, viewModelShowEditButton);


                    if((dirtyFlags & 0x13000L) != 0) {
                        if(viewModelShowEditButton != null) {
                            // read viewModel.showEditButton.get()
                            viewModelShowEditButtonGet = viewModelShowEditButton.get();
                        }
                        if((dirtyFlags & 0x13000L) != 0) {
                            if(viewModelShowEditButtonGet) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                        // read viewModel.showEditButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowEditButtonViewVISIBLEViewGONE = ((viewModelShowEditButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Listeners depend only on which view model is bound, so they are rebuilt on a
            // view-model change or full invalidation and never for a single observable change.
            if ((dirtyFlags & 0x12000L) != 0) {

                // With a null view model every listener local stays null, and the apply step below
                // then removes the click listeners from all these views.
                if (viewModel != null) {
                    // read viewModel::onEditButtonClick
                    viewModelOnEditButtonClickAndroidViewViewOnClickListener = ((mViewModelOnEditButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnEditButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelOnEditButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onLoginButtonClick
                    viewModelOnLoginButtonClickAndroidViewViewOnClickListener = ((mViewModelOnLoginButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelOnLoginButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onLogoutButtonClick
                    viewModelOnLogoutButtonClickAndroidViewViewOnClickListener = ((mViewModelOnLogoutButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoutButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLogoutButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onListButtonClick
                    viewModelOnListButtonClickAndroidViewViewOnClickListener = ((mViewModelOnListButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnListButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelOnListButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onSearchButtonClick
                    viewModelOnSearchButtonClickAndroidViewViewOnClickListener = ((mViewModelOnSearchButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelOnSearchButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onMapButtonClick
                    viewModelOnMapButtonClickAndroidViewViewOnClickListener = ((mViewModelOnMapButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMapButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnMapButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onContactButtonClick
                    viewModelOnContactButtonClickAndroidViewViewOnClickListener = ((mViewModelOnContactButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnContactButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnContactButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onCloseButtonClick
                    viewModelOnCloseButtonClickAndroidViewViewOnClickListener = ((mViewModelOnCloseButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnCloseButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onTrashClick
                    viewModelOnTrashClickAndroidViewViewOnClickListener = ((mViewModelOnTrashClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTrashClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnTrashClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onNextClick
                    viewModelOnNextClickAndroidViewViewOnClickListener = ((mViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnNextClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onProfileButtonClick
                    viewModelOnProfileButtonClickAndroidViewViewOnClickListener = ((mViewModelOnProfileButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnProfileButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnProfileButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onBackArrowClick
                    viewModelOnBackArrowClickAndroidViewViewOnClickListener = ((mViewModelOnBackArrowClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackArrowClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnBackArrowClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            // The list icon uses 0x16000: its own bit 0x4000 is not in the 0x12xxx range of the
            // lower ids, so the mask differs in form but follows the same rule.
            if ((dirtyFlags & 0x16000L) != 0) {


                    // read viewModel.showListIcon
                    viewModelShowListIcon = viewModel != null ? viewModel.showListIcon : null;
                    updateRegistration(14, viewModelShowListIcon);


                    if((dirtyFlags & 0x16000L) != 0) {
                        if(viewModelShowListIcon != null) {
                            // read viewModel.showListIcon.get()
                            viewModelShowListIconGet = viewModelShowListIcon.get();
                        }
                        if((dirtyFlags & 0x16000L) != 0) {
                            if(viewModelShowListIconGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read viewModel.showListIcon.get() ? View.VISIBLE : View.GONE
                        viewModelShowListIconViewVISIBLEViewGONE = ((viewModelShowListIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0x1a000 is 0x8000 for showBackButton plus 0x2000 and 0x10000.
            if ((dirtyFlags & 0x1a000L) != 0) {


                    // read viewModel.showBackButton
                    viewModelShowBackButton = viewModel != null ? viewModel.showBackButton : null;
                    updateRegistration(15, viewModelShowBackButton);


                    if((dirtyFlags & 0x1a000L) != 0) {
                        if(viewModelShowBackButton != null) {
                            // read viewModel.showBackButton.get()
                            viewModelShowBackButtonGet = viewModelShowBackButton.get();
                        }
                        if((dirtyFlags & 0x1a000L) != 0) {
                            if(viewModelShowBackButtonGet) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }


                        // read viewModel.showBackButton.get() ? View.VISIBLE : View.GONE
                        viewModelShowBackButtonViewVISIBLEViewGONE = ((viewModelShowBackButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12000L) != 0) {

            // Each setOnClickListener gets either the cached listener pointed at the current view
            // model or null, so a view never keeps a listener bound to an older view model.
            this.editButton.setOnClickListener(viewModelOnEditButtonClickAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(viewModelOnLoginButtonClickAndroidViewViewOnClickListener);
            this.logoutButton.setOnClickListener(viewModelOnLogoutButtonClickAndroidViewViewOnClickListener);
            // Map, list, close, right contact, right profile and trash icons each get the handler
            // named after them; mboundView16 gets onNextClick.
            this.mboundView10.setOnClickListener(viewModelOnMapButtonClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelOnListButtonClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelOnCloseButtonClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelOnContactButtonClickAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelOnProfileButtonClickAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelOnTrashClickAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
            // The same OnClickListenerImpl10 instance also serves loginButton, so both login views
            // call onLoginButtonClick.
            this.mboundView4.setOnClickListener(viewModelOnLoginButtonClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnSearchButtonClickAndroidViewViewOnClickListener);
            // Shares the contact listener with mboundView13, and shares the profile listener
            // pattern with mboundView9 and mboundView14 below.
            this.mboundView8.setOnClickListener(viewModelOnContactButtonClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnProfileButtonClickAndroidViewViewOnClickListener);
            this.toolbarBackButton.setOnClickListener(viewModelOnBackArrowClickAndroidViewViewOnClickListener);
        }
        // Each visibility block below reuses the exact mask of its read block, so only views whose
        // source changed are touched.
        if ((dirtyFlags & 0x13000L) != 0) {

            this.editButton.setVisibility(viewModelShowEditButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12008L) != 0) {

            this.loginButton.setVisibility(viewModelShowLoginButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12100L) != 0) {

            this.logoutButton.setVisibility(viewModelShowLogoutButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12010L) != 0) {

            this.mboundView10.setVisibility(viewModelShowMapIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16000L) != 0) {

            this.mboundView11.setVisibility(viewModelShowListIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            this.mboundView12.setVisibility(viewModelShowCloseButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12020L) != 0) {

            this.mboundView13.setVisibility(viewModelShowContactRightButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12080L) != 0) {

            this.mboundView14.setVisibility(viewModelShowProfileRightButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12800L) != 0) {

            this.mboundView15.setVisibility(viewModelShowTrashButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12004L) != 0) {

            this.mboundView16.setVisibility(viewModelShowSkipButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12400L) != 0) {

            this.mboundView4.setVisibility(viewModelShowLoginLeftButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12200L) != 0) {

            this.mboundView7.setVisibility(viewModelShowSearchIconViewVISIBLEViewGONE);
        }
        // Only the full-invalidation bit selects this; no observable drives mboundView8, so it is
        // set to GONE on the first pass and after each invalidateAll, regardless of the view
        // model.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.mboundView8.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x12002L) != 0) {

            this.mboundView9.setVisibility(viewModelShowProfileLeftButtonViewVISIBLEViewGONE);
        }
        // The back arrow hides when showBackButton is false or the view model is null.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.toolbarBackButton.setVisibility(viewModelShowBackButtonViewVISIBLEViewGONE);
        }
        // Mask 0x12040: a title change, a new view model or a full invalidation pushes the latest
        // text into toolbarTitle.
        if ((dirtyFlags & 0x12040L) != 0) {

            // Goes through the library text adapter with viewModelTitleTextGet, which is null when
            // there is no view model or no titleText field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitleTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards clicks to; set through setValue on every rebind
         * that touches listeners.
         */
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        /**
         * Retargets the listener and returns it for installation, or returns null for a null view
         * model so the caller installs no listener at all.
         */
        public OnClickListenerImpl setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            // Because only a non-null result is passed to setOnClickListener in executeBindings,
            // an installed listener holds a view model here.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's logout handler; this listener is
            // installed only on logoutButton.
            this.value.onLogoutButtonClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onNextClick; installed only on the skip text view mboundView16.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl1 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onLoginButtonClick; one instance is installed on both loginButton and
     * mboundView4.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl10 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginButtonClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onEditButtonClick; installed only on editButton.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl11 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditButtonClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onTrashClick; installed only on mboundView15.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl2 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTrashClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onContactButtonClick; one instance is installed on both mboundView13 and
     * mboundView8.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl3 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContactButtonClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onCloseButtonClick; installed only on mboundView12.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl4 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseButtonClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onMapButtonClick; installed only on mboundView10.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl5 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMapButtonClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onBackArrowClick; installed only on toolbarBackButton.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl6 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackArrowClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onProfileButtonClick; one instance is installed on both mboundView14 and
     * mboundView9.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl7 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProfileButtonClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onSearchButtonClick; installed only on mboundView7.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl8 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchButtonClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onListButtonClick; installed only on mboundView11.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.base.BaseViewModel value;
        public OnClickListenerImpl9 setValue(pl.quanenex.ajeanlouisdavid.base.BaseViewModel value) {
            // Like every listener here, setValue mutates the cached instance, so one object keeps
            // serving the same view across view-model swaps.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value directly; in the shown flow it is non-null whenever this listener
            // is attached, since setValue returned the instance only for a non-null view model.
            this.value.onListButtonClick(arg0); 
        }
    }
}
