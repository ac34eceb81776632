/*
 * Keeps the note-reservation screen in sync with its view model in both directions. Setting the
 * view model, or a change in any of the four observable fields it exposes, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits. For each
 * group whose bits are set, it reads the fields, registers them again for change callbacks, and
 * pushes text, colour, visibility, enabled state and click listeners onto the views. Edits typed
 * into the two text views travel back through inverse listeners into the same fields. An included
 * toolbar binding gets the view model, lifecycle owner and invalidation along with this one, and
 * its bindings run at the end of each pass.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.quanenex.ajeanlouisdavid.R;

public class ActivityNoteReservationBindingImpl extends ActivityNoteReservationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are nine binding slots in all. The include tagged toolbar_rewrite_back inside the
        // root view (slot 0) is inflated from the toolbar_rewrite_back layout and stored in slot
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_rewrite_back"},
                new int[]{5},
                new int[]{pl.quanenex.ajeanlouisdavid.R.layout.toolbar_rewrite_back});
        // Views that are only referenced by id are found by id and stored in slots 6, 7 and 8.
        // Slots 0 to 4 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.your_request, 6);
        sViewsWithIds.put(R.id.note_description, 7);
        sViewsWithIds.put(R.id.button_container, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way path for lettersNoteTextView: when its text changes, the current text is copied into
     * viewModel.noteCounterValue. With no view model, or a null field, the edit is dropped. The
     * set makes the field notify, which marks bit 0x1 through onFieldChange and schedules a rebind
     * that writes the same text back.
     */
    private androidx.databinding.InverseBindingListener lettersNoteTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noteCounterValue.get()
            //         is viewModel.noteCounterValue.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lettersNoteTextView);
            // localize variables for thread safety
            // viewModel.noteCounterValue
            androidx.databinding.ObservableField<java.lang.String> viewModelNoteCounterValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoteCounterValue = viewModel.noteCounterValue;

                boolean viewModelNoteCounterValueJavaLangObjectNull = false;

                viewModelNoteCounterValueJavaLangObjectNull = (viewModelNoteCounterValue) != (null);
                if (viewModelNoteCounterValueJavaLangObjectNull) {



                    viewModelNoteCounterValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for noteEditText into viewModel.noteValue. Because noteValue's bit 0x2
     * belongs to the 0x32 group, an edit here also re-evaluates shouldEnableButton, the button
     * colour and the enabled state on the next pass.
     */
    private androidx.databinding.InverseBindingListener noteEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noteValue.get()
            //         is viewModel.noteValue.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.noteValue
            androidx.databinding.ObservableField<java.lang.String> viewModelNoteValue = null;
            // viewModel.noteValue != null
            boolean viewModelNoteValueJavaLangObjectNull = false;
            // viewModel
            pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoteValue = viewModel.noteValue;

                viewModelNoteValueJavaLangObjectNull = (viewModelNoteValue) != (null);
                if (viewModelNoteValueJavaLangObjectNull) {




                    viewModelNoteValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private OnClickListenerImpl mViewModelOnRemoveRequestClickAndroidViewViewOnClickListener;
    /**
     * Both click-listener wrappers are created on the first pass that has a non-null view model
     * and are reused afterwards. Later passes only swap the view model they call into.
     */
    private OnClickListenerImpl1 mViewModelOnWriteRequestClickAndroidViewViewOnClickListener;
    /**
     * Binding of the included toolbar, taken from slot 5. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all keep it in step with this binding.
     */
    @NonNull
    private final ToolbarRewriteBackBinding mboundView01;

    public ActivityNoteReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the nine-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNoteReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable slots: the four view-model fields plus the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[3]
                , (pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView) bindings[6]
                );
        // Clears the tags these views carried in the inflated layout, which mapBindings used to
        // place them in their slots.
        this.cancelReservationContainer.setTag(null);
        this.lettersNoteTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ToolbarRewriteBackBinding) bindings[5];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.noteEditText.setTag(null);
        this.noteReservationContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the initial state, so the first pass sets every view, including the text watchers
        // that are attached only on such passes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x20 is set, yet every group mask in executeBindings (0x31, 0x32, 0x30,
            // 0x34, 0x38) contains it, so a full pass follows. The toolbar is invalidated as well
            // before the rebind is requested.
            mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any of this binding's bits are set, or when the toolbar has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled. Any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel ViewModel) {
        // Slot 4 observes the view model itself. Passing a new one moves the observation to it,
        // and passing null drops it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every group mask, so the next pass re-reads all four fields from the
            // new view model and registers them again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 noteCounterValue, 1 noteValue, 2
        // requestTextButton, 3 hasNote, 4 the view model. Returning true makes ViewDataBinding
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoteCounterValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoteValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestTextButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasNote((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoteCounterValue(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteCounterValue, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks the bit. Any
        // other property id is ignored and returns false, so no rebind follows.
        if (fieldId == pl.quanenex.ajeanlouisdavid.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteValue(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteValue, int fieldId) {
        if (fieldId == pl.quanenex.ajeanlouisdavid.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestTextButton(androidx.databinding.ObservableField<java.lang.String> ViewModelRequestTextButton, int fieldId) {
        if (fieldId == pl.quanenex.ajeanlouisdavid.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNote(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNote, int fieldId) {
        if (fieldId == pl.quanenex.ajeanlouisdavid.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel ViewModel, int fieldId) {
        // A whole-object change on the view model sets 0x10, which re-runs every group that
        // depends on the view model.
        if (fieldId == pl.quanenex.ajeanlouisdavid.BR._all) {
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
            // Bits are taken and cleared under the lock. Changes that arrive while the views are
            // being updated therefore set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoteCounterValueGet = null;
        java.lang.String viewModelNoteValueGet = null;
        pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel viewModel = mViewModel;
        boolean viewModelShouldEnableButton = false;
        OnClickListenerImpl viewModelOnRemoveRequestClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnWriteRequestClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRequestTextButtonGet = null;
        int viewModelHasNoteViewVISIBLEViewGONE = 0;
        int viewModelShouldEnableButtonNoteReservationContainerWhiteNoteReservationContainerTan80 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteCounterValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRequestTextButton = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasNote = null;
        java.lang.Boolean viewModelHasNoteGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoteGet = false;

        // 0x3f covers flags 0 to 5, and every later group mask lies within it. If none of those
        // bits is set, no value is read and no view is touched; only the toolbar's bindings still
        // run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: with only noteCounterValue changed, dirtyFlags is 0x1. 0x1 & 0x31 is
            // non-zero, while 0x32, 0x30, 0x34 and 0x38 each give zero, so only the counter text
            // is read here and written below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteCounterValue
                        viewModelNoteCounterValue = viewModel.noteCounterValue;
                    }
                    // Registering again on every read follows whatever field the view model
                    // currently holds. With no view model the field stays null, and the slot's
                    // earlier observation is dropped.
                    updateRegistration(0, viewModelNoteCounterValue);


                    if (viewModelNoteCounterValue != null) {
                        // read viewModel.noteCounterValue.get()
                        viewModelNoteCounterValueGet = viewModelNoteCounterValue.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteValue
                        viewModelNoteValue = viewModel.noteValue;
                    }
                    updateRegistration(1, viewModelNoteValue);


                    if (viewModelNoteValue != null) {
                        // read viewModel.noteValue.get()
                        viewModelNoteValueGet = viewModelNoteValue.get();
                    }
                // shouldEnableButton receives the ObservableField itself, not its text, and is
                // called whenever a view model is present, even when that field is null. Without a
                // view model the value stays false, so the button is disabled.
                if (viewModel != null) {
                    // read viewModel.shouldEnableButton(viewModelNoteValue)
                    viewModelShouldEnableButton = viewModel.shouldEnableButton(viewModelNoteValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelShouldEnableButton) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.shouldEnableButton(viewModelNoteValue) ? @color/white : @color/tan80
                viewModelShouldEnableButtonNoteReservationContainerWhiteNoteReservationContainerTan80 = getColorFromResource(noteReservationContainer, viewModelShouldEnableButton ? pl.quanenex.ajeanlouisdavid.R.color.white : pl.quanenex.ajeanlouisdavid.R.color.tan80);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // The cached wrappers are pointed at the current view model instead of being
                    // created anew on each pass.
                    if (viewModel != null) {
                        // read viewModel::onRemoveRequestClick
                        viewModelOnRemoveRequestClickAndroidViewViewOnClickListener = (((mViewModelOnRemoveRequestClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRemoveRequestClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRemoveRequestClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onWriteRequestClick
                        viewModelOnWriteRequestClickAndroidViewViewOnClickListener = (((mViewModelOnWriteRequestClickAndroidViewViewOnClickListener == null) ? (mViewModelOnWriteRequestClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnWriteRequestClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestTextButton
                        viewModelRequestTextButton = viewModel.requestTextButton;
                    }
                    updateRegistration(2, viewModelRequestTextButton);


                    if (viewModelRequestTextButton != null) {
                        // read viewModel.requestTextButton.get()
                        viewModelRequestTextButtonGet = viewModelRequestTextButton.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNote
                        viewModelHasNote = viewModel.hasNote;
                    }
                    updateRegistration(3, viewModelHasNote);


                    if (viewModelHasNote != null) {
                        // read viewModel.hasNote.get()
                        viewModelHasNoteGet = viewModelHasNote.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNote.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNoteGet);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoteGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.hasNote.get() ? View.VISIBLE : View.GONE
                viewModelHasNoteViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoteGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Click listeners and the toolbar's view model change only with the view model. When there
        // is none, the locals stay null, so null listeners are set and clicks are cleared.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.cancelReservationContainer.setOnClickListener(viewModelOnRemoveRequestClickAndroidViewViewOnClickListener);
            this.mboundView01.setViewModel(viewModel);
            this.noteReservationContainer.setOnClickListener(viewModelOnWriteRequestClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.cancelReservationContainer.setVisibility(viewModelHasNoteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lettersNoteTextView, viewModelNoteCounterValueGet);
        }
        // Text watchers are attached only on passes that carry bit 0x20, that is after
        // invalidateAll. They hand user edits to the inverse listeners defined at the top.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lettersNoteTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lettersNoteTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, viewModelNoteValueGet);
            // The enabled state and colour both come from the same shouldEnableButton result
            // computed in the 0x32 group, so they always agree.
            this.noteReservationContainer.setEnabled(viewModelShouldEnableButton);
            this.noteReservationContainer.setTextColor(viewModelShouldEnableButtonNoteReservationContainerWhiteNoteReservationContainerTan80);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteReservationContainer, viewModelRequestTextButtonGet);
        }
        // Runs the toolbar's own pending bindings last, so it sees the view model handed to it
        // earlier in this pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel value;
        /**
         * Returns null when given no view model, so no listener is installed that would have
         * nothing to call.
         */
        public OnClickListenerImpl setValue(pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRemoveRequestClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onWriteRequestClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel value;
        public OnClickListenerImpl1 setValue(pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWriteRequestClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noteCounterValue
        flag 1 (0x2L): viewModel.noteValue
        flag 2 (0x4L): viewModel.requestTextButton
        flag 3 (0x8L): viewModel.hasNote
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hasNote.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hasNote.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.shouldEnableButton(viewModelNoteValue) ? @color/white : @color/tan80
        flag 9 (0x200L): viewModel.shouldEnableButton(viewModelNoteValue) ? @color/white : @color/tan80
    flag mapping end*/
}
