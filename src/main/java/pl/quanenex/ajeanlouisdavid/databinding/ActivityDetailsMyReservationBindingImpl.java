/*
 * Binds a reservation-details layout to a DetailsMyReservationViewModel. The constructor pulls
 * views out of the inflated root into fields. setViewModel and the observable fields mark pending
 * work by setting bits in mDirtyFlags. executeBindings takes and clears those bits, re-reads only
 * the affected observables, and then writes text, visibility and click listeners into the views.
 * Bits 0x1 to 0x400 each stand for one observable field, registered in slots 0 to 10; 0x800 stands
 * for the view model itself and 0x1000 for a full invalidate. The included toolbar binding is kept
 * in step, because invalidation, pending checks, the lifecycle owner, the view model and execution
 * are all forwarded to it.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Every update section tests its own field bit together with 0x1800, so a field is refreshed when
 * it changes, when the view model is replaced, or when everything is invalidated.
 */
public class ActivityDetailsMyReservationBindingImpl extends ActivityDetailsMyReservationBinding {

    /**
     * The size of 18 is the total number of binding slots: 0 is the root, 1 to 11 are bound views,
     * 12 to 14 are buttons, 15 is the included toolbar, and 16 and 17 are the views with ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots so that mapBindings can place the untagged scroll view and
     * button container at indexes 16 and 17, where the private constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The arrays say that layout index 0 (the root) includes toolbar_rewrite_back, and that
        // its binding goes into slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_rewrite_back"},
            new int[] {15},
            new int[] {R.layout.toolbar_rewrite_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.btn_container, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is bindings[N]; in executeBindings, 1 shows salon, 2 city, 3 address, 4
     * typeService, 5 date and weekday, 6 time, 7 name and 8 phone, while 9, 10 and 11 share the
     * hairdresser visibility and 10 also shows the hairdresser name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Binding of the included toolbar from slot 15; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all reach it through this field.
     */
    @Nullable
    private final ToolbarRewriteBackBinding mboundView01;
    // listeners
    private OnClickListenerImpl mViewModelOnMyReservationActionClickAndroidViewViewOnClickListener;
    /**
     * Listener holders are created lazily in executeBindings the first time a non-null view model
     * is bound, and are then reused on later binds, with only the target view model swapped via
     * setValue.
     */
    private OnClickListenerImpl1 mViewModelOnAddToCalendarClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnItemNoteClickAndroidViewViewOnClickListener;

    public ActivityDetailsMyReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 18-element array, using
        // sIncludes and sViewsWithIds, before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsMyReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 12 is the number of local field ids, 0 to 11, that onFieldChange
        // dispatches; slot 11 is the view model and 0 to 10 are its observable fields.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.ScrollView) bindings[16]
            );
        // The setTag(null) calls clear the tags that mapBindings used to find each bound view, so
        // those views no longer carry them.
        this.addCalendarReservationContainer.setTag(null);
        this.cancelReservationContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ToolbarRewriteBackBinding) bindings[15];
        // Registers the toolbar binding as a child of this binding, so its pending bindings count
        // as part of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noteReservationContainer.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; no view shows view-model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the all-ones start value or any earlier bits are
                // replaced by 0x1000 alone, which still matches every section mask, so the next
                // pass recomputes every view.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar is invalidated too, because its own dirty state is kept separately from
        // mDirtyFlags.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading mDirtyFlags under the same lock that the setters use gives a consistent value
        // across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this returns false only when both
        // bindings are clean.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type for viewModel fails at the cast with a ClassCastException.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel ViewModel) {
        // Slot 11 listens to the view model object itself, so a change notified on it with BR._all
        // goes through onChangeViewModel and sets 0x800 again.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every section mask, so replacing the view model re-reads all eleven
            // observables and the listeners. A null model leaves text null, calendar and
            // hairdresser views GONE, and click listeners cleared.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A rebind is only requested here; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the included toolbar binding gets the same
        // owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings or
        // setViewModel. A true result means a dirty bit was set, so a rebind follows; ids outside
        // 0 to 11 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTimeOfVisit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateAndDayOfWeekOfVisit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRequestTextButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHairdresserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSalon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTypeService((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which is the id an ObservableBoolean or ObservableField
     * reports from a plain set. This one sets 0x1, which drives only the visibility of the
     * add-to-calendar container.
     */
    private boolean onChangeViewModelShowCalendar(androidx.databinding.ObservableBoolean ViewModelShowCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the text of mboundView6.
     */
    private boolean onChangeViewModelTimeOfVisit(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeOfVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the text of mboundView5.
     */
    private boolean onChangeViewModelDateAndDayOfWeekOfVisit(androidx.databinding.ObservableField<java.lang.String> ViewModelDateAndDayOfWeekOfVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the text of mboundView8.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the text of noteReservationContainer.
     */
    private boolean onChangeViewModelRequestTextButton(androidx.databinding.ObservableField<java.lang.String> ViewModelRequestTextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the hairdresser text and also the shared visibility of mboundView9, 10 and
     * 11.
     */
    private boolean onChangeViewModelHairdresserName(androidx.databinding.ObservableField<java.lang.String> ViewModelHairdresserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds only the text of mboundView2.
     */
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only the text of mboundView1.
     */
    private boolean onChangeViewModelSalon(androidx.databinding.ObservableField<java.lang.String> ViewModelSalon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the text of mboundView4.
     */
    private boolean onChangeViewModelTypeService(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only the text of mboundView3.
     */
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds only the text of mboundView7.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the same bit setViewModel sets, so a change notified on the whole model
     * refreshes every field and the listeners.
     */
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock before any view work. A change that
        // arrives during the pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowCalendarVisibility = 0;
        java.lang.String viewModelRequestTextButtonGet = null;
        boolean viewModelShowCalendarGet = false;
        boolean viewModelHairdresserNameIsNull = false;
        int viewModelHairdresserNameVisibility = 0;
        android.view.View.OnClickListener viewModelOnMyReservationActionClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelTypeServiceGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelHairdresserNameGet = null;
        android.view.View.OnClickListener viewModelOnAddToCalendarClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSalonGet = null;
        java.lang.String viewModelCityGet = null;
        android.view.View.OnClickListener viewModelOnItemNoteClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDateAndDayOfWeekOfVisitGet = null;
        java.lang.String viewModelAddressGet = null;
        // The field is read once into a local, so every section in this pass uses the same view
        // model even if setViewModel runs meanwhile.
        pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeOfVisitGet = null;
        androidx.databinding.ObservableBoolean viewModelShowCalendar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeOfVisit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateAndDayOfWeekOfVisit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRequestTextButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHairdresserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSalon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeService = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x1fff covers all 13 bits; when none are set, no observable is read and only the
        // toolbar's pending bindings run at the end.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: after setViewModel the flags are 0x800, and 0x800 & 0x1801 is non-zero, so
            // showCalendar is re-read; a change to timeOfVisit alone (0x2) skips this section.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCalendar
                        viewModelShowCalendar = viewModel.showCalendar;
                    }
                    // Re-registering slot 0 on each pass moves the listener from an old model's
                    // ObservableBoolean to the current one; with a null model, nothing is observed
                    // in that slot.
                    updateRegistration(0, viewModelShowCalendar);


                    // With no view model or no field, showCalendar counts as false, so the
                    // calendar container becomes GONE rather than VISIBLE.
                    if (viewModelShowCalendar != null) {
                        // read viewModel.showCalendar.get()
                        viewModelShowCalendarGet = viewModelShowCalendar.get();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelShowCalendarGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showCalendar.get() ? View.VISIBLE : View.GONE
                    viewModelShowCalendarVisibility = ((viewModelShowCalendarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeOfVisit
                        viewModelTimeOfVisit = viewModel.timeOfVisit;
                    }
                    // Slots 1 to 10 below follow the same pattern: re-register on the current
                    // observable, then read it if present, else leave the value null.
                    updateRegistration(1, viewModelTimeOfVisit);


                    if (viewModelTimeOfVisit != null) {
                        // read viewModel.timeOfVisit.get()
                        viewModelTimeOfVisitGet = viewModelTimeOfVisit.get();
                    }
            }
            // The listeners have no observable of their own, so they are rebuilt only when the
            // view model changes or on a full invalidate.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // viewModel::onMyReservationActionClick
                        if (mViewModelOnMyReservationActionClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnMyReservationActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue points the shared holder at the current model and returns the
                        // holder itself, so only one listener object per action exists across
                        // rebinds.
                        viewModelOnMyReservationActionClickAndroidViewViewOnClickListener = mViewModelOnMyReservationActionClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // viewModel::onAddToCalendarClick
                        if (mViewModelOnAddToCalendarClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnAddToCalendarClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnAddToCalendarClickAndroidViewViewOnClickListener = mViewModelOnAddToCalendarClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // viewModel::onItemNoteClick
                        if (mViewModelOnItemNoteClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnItemNoteClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnItemNoteClickAndroidViewViewOnClickListener = mViewModelOnItemNoteClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateAndDayOfWeekOfVisit
                        viewModelDateAndDayOfWeekOfVisit = viewModel.dateAndDayOfWeekOfVisit;
                    }
                    updateRegistration(2, viewModelDateAndDayOfWeekOfVisit);


                    if (viewModelDateAndDayOfWeekOfVisit != null) {
                        // read viewModel.dateAndDayOfWeekOfVisit.get()
                        viewModelDateAndDayOfWeekOfVisitGet = viewModelDateAndDayOfWeekOfVisit.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(3, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestTextButton
                        viewModelRequestTextButton = viewModel.requestTextButton;
                    }
                    updateRegistration(4, viewModelRequestTextButton);


                    if (viewModelRequestTextButton != null) {
                        // read viewModel.requestTextButton.get()
                        viewModelRequestTextButtonGet = viewModelRequestTextButton.get();
                    }
            }
            // Example: a hairdresser name of null gives GONE for views 9, 10 and 11, while an
            // empty string is non-null and gives VISIBLE with empty text.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hairdresserName
                        viewModelHairdresserName = viewModel.hairdresserName;
                    }
                    updateRegistration(5, viewModelHairdresserName);


                    if (viewModelHairdresserName != null) {
                        // read viewModel.hairdresserName.get()
                        viewModelHairdresserNameGet = viewModelHairdresserName.get();
                    }


                    // read viewModel.hairdresserName.get() == null
                    viewModelHairdresserNameIsNull = (viewModelHairdresserNameGet) == (null);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelHairdresserNameIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.hairdresserName.get() == null ? View.GONE : View.VISIBLE
                viewModelHairdresserNameVisibility = ((viewModelHairdresserNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.city;
                    }
                    updateRegistration(6, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.salon
                        viewModelSalon = viewModel.salon;
                    }
                    updateRegistration(7, viewModelSalon);


                    if (viewModelSalon != null) {
                        // read viewModel.salon.get()
                        viewModelSalonGet = viewModelSalon.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeService
                        viewModelTypeService = viewModel.typeService;
                    }
                    updateRegistration(8, viewModelTypeService);


                    if (viewModelTypeService != null) {
                        // read viewModel.typeService.get()
                        viewModelTypeServiceGet = viewModelTypeService.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(9, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(10, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is written only when
        // its values were recomputed in this pass.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.addCalendarReservationContainer.setOnClickListener(viewModelOnAddToCalendarClickAndroidViewViewOnClickListener);
            this.cancelReservationContainer.setOnClickListener(viewModelOnMyReservationActionClickAndroidViewViewOnClickListener);
            // The toolbar receives the same view model, so it is replaced together with the click
            // listeners.
            this.mboundView01.setViewModel(viewModel);
            this.noteReservationContainer.setOnClickListener(viewModelOnItemNoteClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // showCalendar controls only visibility; the container's click listener is set
            // separately above.
            this.addCalendarReservationContainer.setVisibility(viewModelShowCalendarVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSalonGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelHairdresserNameGet);
            // Three views share one visibility value, so the hairdresser row is shown or hidden as
            // a whole.
            this.mboundView10.setVisibility(viewModelHairdresserNameVisibility);
            this.mboundView11.setVisibility(viewModelHairdresserNameVisibility);
            this.mboundView9.setVisibility(viewModelHairdresserNameVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCityGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTypeServiceGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDateAndDayOfWeekOfVisitGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTimeOfVisitGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The note container's text comes from requestTextButton, while its click goes to
            // onItemNoteClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteReservationContainer, viewModelRequestTextButtonGet);
        }
        // Always runs, even when no local bit was set, so that toolbar changes still reach its
        // views.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the click is forwarded to; it is replaced on each bind through setValue.
         */
        private pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel value;
        /**
         * Returning null for a null model makes executeBindings clear the view's listener instead
         * of attaching one with no target.
         */
        public OnClickListenerImpl setValue(pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls value with no null check; when a view model is bound, this holder is attached
            // only after setValue was given a non-null model.
            value.onMyReservationActionClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same role as in OnClickListenerImpl, but used for the add-to-calendar container.
         */
        private pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel value;
        /**
         * The null result has the same effect as above: no listener is attached when there is no
         * model.
         */
        public OnClickListenerImpl1 setValue(pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to onAddToCalendarClick.
            value.onAddToCalendarClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same role as in OnClickListenerImpl, but used for the note container.
         */
        private pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel value;
        /**
         * The null result has the same effect as above: no listener is attached when there is no
         * model.
         */
        public OnClickListenerImpl2 setValue(pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to onItemNoteClick.
            value.onItemNoteClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
