/*
 * Binds the reservation screen's views to a ReservationViewModel. It covers the city, salon,
 * service and hour texts, two default-setting icons, a dates list, a salons list with an
 * empty-slot message, and six click targets that forward to view model methods. Each observable
 * the view model exposes is registered under a local field id from 0 to 10, and a change sets a
 * matching bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, rereads only the values whose bits are set, and pushes them into
 * the views. The included toolbar binding is kept in step on invalidation, lifecycle owner,
 * pending checks and execution.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import pl.melrinex.reservation_data.salon.details.domain.Service;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.model.wrappers.BaseItem;
import pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel;

/**
 * The bit layout of mDirtyFlags is shared by every method below: 0x1 dates, 0x2 salons, 0x4 hour
 * text, 0x8 salon default, 0x10 empty slots, 0x20 empty message, 0x40 city, 0x80 time default,
 * 0x100 service, 0x200 view model, 0x400 salon name, 0x800 full invalidation. Bits from 0x1000
 * upward are only set on the local copy inside executeBindings.
 */
public class ActivityReservationBindingImpl extends ActivityReservationBinding  {

    /**
     * Describes the one included layout, the toolbar, so that mapBindings creates its child
     * binding and stores it in slot 14 of the 27-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots, 15 to 26, in the bindings array, so mapBindings can place
     * views that have ids but no bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 must match the length passed to mapBindings in the public constructor, or
        // slots 14 to 26 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_rewrite_back"},
            new int[] {14},
            new int[] {pl.quanenex.ajeanlouisdavid.R.layout.toolbar_rewrite_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.row_1, 15);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.text_city, 16);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.city_edit_image_view, 17);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.sep_1, 18);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.text_salon, 19);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.shadow_1, 20);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.row_2, 21);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.text_type, 22);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.service_edit_image_view, 23);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.sep_2, 24);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.text_hours, 25);
        sViewsWithIds.put(pl.quanenex.ajeanlouisdavid.R.id.shadow_2, 26);
    }
    // views
    private final pl.quanenex.ajeanlouisdavid.databinding.ToolbarRewriteBackBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptySlotMessageView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView salonsRecycler;
    // variables
    private OnClickListenerImpl5 mViewModelSearchForServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSearchByDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSearchForTheCityAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnSalonDefaultSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnTimeDefaultSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelSearchForTheSalonAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated view tree and fills a 27-slot array with views and the
     * toolbar binding, using sIncludes and sViewsWithIds. The private constructor then casts the
     * slots into fields.
     */
    public ActivityReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable ids, 0 to 10, used by updateRegistration and
        // onFieldChange. The listed slots fill the base class's view fields in the order its
        // constructor declares them, so reordering them would put views into the wrong fields.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            );
        // Tags that mapBindings used to find bound views are cleared on each bound view here and
        // below, once the views are held in fields.
        this.datesRecycler.setTag(null);
        this.toolbarBinding = (pl.quanenex.ajeanlouisdavid.databinding.ToolbarRewriteBackBinding) bindings[14];
        // Registering the toolbar as a contained binding ties it into this binding's rebind cycle.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptySlotMessageView = (android.widget.TextView) bindings[12];
        this.emptySlotMessageView.setTag(null);
        this.salonsRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.salonsRecycler.setTag(null);
        this.reservationCity.setTag(null);
        this.reservationHour.setTag(null);
        this.reservationSalon.setTag(null);
        this.reservationService.setTag(null);
        this.salonDefaultImageView.setTag(null);
        this.textCityValue.setTag(null);
        this.textHoursValue.setTag(null);
        this.textSalonValue.setTag(null);
        this.textTypeValue.setTag(null);
        this.timeDefaultImageView.setTag(null);
        // invalidateAll must come last so that every field is assigned before the first rebind is
        // scheduled. It turns the all-ones starting value of mDirtyFlags into 0x800, the
        // full-invalidation bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel ViewModel) {
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

        @Override
        public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            toolbarBinding.setLifecycleOwner(lifecycleOwner);
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDates((androidx.databinding.ObservableList<pl.quanenex.ajeanlouisdavid.model.wrappers.VisitDateItem>) object, fieldId);
            case 1 :
                return onChangeViewModelSalons((androidx.databinding.ObservableList<pl.quanenex.ajeanlouisdavid.model.wrappers.BaseItem>) object, fieldId);
            case 2 :
                return onChangeViewModelHourAndMinutesString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSalonDefaultSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEmptySlots((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEmptySlotMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTimeDefaultSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelService((androidx.databinding.ObservableField<pl.melrinex.reservation_data.salon.details.domain.Service>) object, fieldId);
            case 9 :
                return onChangeViewModel((pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelSalonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler below follows one pattern. Only a whole-object notification (BR._all)
     * sets its dirty bit and returns true to request a rebind. Any other field id returns false
     * and leaves the views as they are.
     */
    private boolean onChangeViewModelDates(androidx.databinding.ObservableList<pl.quanenex.ajeanlouisdavid.model.wrappers.VisitDateItem> ViewModelDates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalons(androidx.databinding.ObservableList<pl.quanenex.ajeanlouisdavid.model.wrappers.BaseItem> ViewModelSalons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourAndMinutesString(androidx.databinding.ObservableField<java.lang.String> ViewModelHourAndMinutesString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalonDefaultSetting(androidx.databinding.ObservableBoolean ViewModelSalonDefaultSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptySlots(androidx.databinding.ObservableBoolean ViewModelEmptySlots, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptySlotMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptySlotMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeDefaultSetting(androidx.databinding.ObservableBoolean ViewModelTimeDefaultSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelService(androidx.databinding.ObservableField<pl.melrinex.reservation_data.salon.details.domain.Service> ViewModelService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is the view model itself. A whole-object change sets 0x200, which makes the next pass
     * reread every view-model property and rebind the listeners.
     */
    private boolean onChangeViewModel(pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalonName(androidx.databinding.ObservableField<java.lang.String> ViewModelSalonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change arriving while views are being
        // updated therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs concurrently.
        ReservationViewModel viewModel = mViewModel;
        // Locals start at null, false or 0, so a null view model or null observable ends up as
        // null text, false flags and cleared listeners in the views.
        OnClickListenerImpl viewModelSearchForTheSalonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSearchByDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSearchForTheCityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnTimeDefaultSettingClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnSalonDefaultSettingClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelSearchForServiceAndroidViewViewOnClickListener = null;
        ObservableList viewModelDates = null;
        ItemBinding viewModelDatesBinding = null;
        ObservableList viewModelSalons = null;
        OnItemBindClass<BaseItem> viewModelSalonsBinding = null;
        ObservableField<String> viewModelHourAndMinutesString = null;
        String viewModelHourAndMinutesStringGet = null;
        ObservableBoolean viewModelSalonDefaultSetting = null;
        boolean notViewModelSalonDefaultSettingGet = false;
        int viewModelSalonDefaultSettingViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelEmptySlots = null;
        boolean viewModelEmptySlotsGet = false;
        int viewModelEmptySlotsViewVISIBLEViewGONE = 0;
        int viewModelEmptySlotsViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelEmptySlotMessage = null;
        String viewModelEmptySlotMessageGet = null;
        ObservableField<String> viewModelCity = null;
        String viewModelCityGet = null;
        ObservableBoolean viewModelTimeDefaultSetting = null;
        boolean notViewModelTimeDefaultSettingGet = false;
        int viewModelTimeDefaultSettingViewGONEViewVISIBLE = 0;
        ObservableField<Service> viewModelService = null;
        Service viewModelServiceGet = null;
        boolean viewModelServiceNotNull = false;
        String viewModelServiceGetName = null;
        String textTypeValueText = null;
        ObservableField<String> viewModelSalonName = null;
        String viewModelSalonNameGet = null;

        // 0xfff covers all twelve tracked bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Listeners are only prepared when the view model exists. When it is null the locals
            // stay null, and the later setOnClickListener calls clear the click handlers.
            if (((dirtyFlags & 0xa00L) != 0) && (viewModel != null)) {
                // read viewModel::searchForTheSalon
                viewModelSearchForTheSalonAndroidViewViewOnClickListener = (((mViewModelSearchForTheSalonAndroidViewViewOnClickListener == null) ? (mViewModelSearchForTheSalonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSearchForTheSalonAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::searchByDate
                viewModelSearchByDateAndroidViewViewOnClickListener = (((mViewModelSearchByDateAndroidViewViewOnClickListener == null) ? (mViewModelSearchByDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSearchByDateAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::searchForTheCity
                viewModelSearchForTheCityAndroidViewViewOnClickListener = (((mViewModelSearchForTheCityAndroidViewViewOnClickListener == null) ? (mViewModelSearchForTheCityAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSearchForTheCityAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onTimeDefaultSettingClick
                viewModelOnTimeDefaultSettingClickAndroidViewViewOnClickListener = (((mViewModelOnTimeDefaultSettingClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTimeDefaultSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnTimeDefaultSettingClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onSalonDefaultSettingClick
                viewModelOnSalonDefaultSettingClickAndroidViewViewOnClickListener = (((mViewModelOnSalonDefaultSettingClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSalonDefaultSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnSalonDefaultSettingClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::searchForService
                viewModelSearchForServiceAndroidViewViewOnClickListener = (((mViewModelSearchForServiceAndroidViewViewOnClickListener == null) ? (mViewModelSearchForServiceAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelSearchForServiceAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Reading the list and its item binding happens only with a view model.
            // updateRegistration runs either way, so a null list drops the old observer on id 0.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dates
                        viewModelDates = viewModel.dates;
                        // read viewModel.datesBinding
                        viewModelDatesBinding = viewModel.datesBinding;
                    }
                    updateRegistration(0, viewModelDates);
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.salons
                        viewModelSalons = viewModel.salons;
                        // read viewModel.salonsBinding
                        viewModelSalonsBinding = viewModel.salonsBinding;
                    }
                    updateRegistration(1, viewModelSalons);
            }
            // The observable is re-registered before get() so later changes to the new instance
            // reach onFieldChange. A null observable leaves the hour text null.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hourAndMinutesString
                        viewModelHourAndMinutesString = viewModel.hourAndMinutesString;
                    }
                    updateRegistration(2, viewModelHourAndMinutesString);

                    if (viewModelHourAndMinutesString != null) {
                        // read viewModel.hourAndMinutesString.get()
                        viewModelHourAndMinutesStringGet = viewModelHourAndMinutesString.get();
                    }
            }
            // A null observable counts as false, so the negation is true and the salon default
            // icon is shown.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.salonDefaultSetting
                        viewModelSalonDefaultSetting = viewModel.salonDefaultSetting;
                    }
                    updateRegistration(3, viewModelSalonDefaultSetting);

                    // read !viewModel.salonDefaultSetting.get()
                    notViewModelSalonDefaultSettingGet = !((viewModelSalonDefaultSetting != null) ? viewModelSalonDefaultSetting.get() : false);
                // Records which branch the negated value took on the local flag copy: 0x200000
                // when true, 0x100000 when false.
                if((dirtyFlags & 0xa08L) != 0) {
                    if(notViewModelSalonDefaultSettingGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read !viewModel.salonDefaultSetting.get() ? View.VISIBLE : View.GONE
                    viewModelSalonDefaultSettingViewGONEViewVISIBLE = ((notViewModelSalonDefaultSettingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Empty slots, when true, shows the message and hides the salons list. When false or
            // missing, it hides the message and shows the list, because the two visibility values
            // are computed from the same boolean in opposite order.
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptySlots
                        viewModelEmptySlots = viewModel.emptySlots;
                    }
                    updateRegistration(4, viewModelEmptySlots);

                    if (viewModelEmptySlots != null) {
                        // read viewModel.emptySlots.get()
                        viewModelEmptySlotsGet = viewModelEmptySlots.get();
                    }
                // Records the chosen visibilities on the local flag copy: 0x8000 and 0x80000 for a
                // true value, 0x4000 and 0x40000 for false.
                if((dirtyFlags & 0xa10L) != 0) {
                    if(viewModelEmptySlotsGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read viewModel.emptySlots.get() ? View.VISIBLE : View.GONE
                    viewModelEmptySlotsViewVISIBLEViewGONE = ((viewModelEmptySlotsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.emptySlots.get() ? View.GONE : View.VISIBLE
                    viewModelEmptySlotsViewGONEViewVISIBLE = ((viewModelEmptySlotsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptySlotMessage
                        viewModelEmptySlotMessage = viewModel.emptySlotMessage;
                    }
                    updateRegistration(5, viewModelEmptySlotMessage);

                    if (viewModelEmptySlotMessage != null) {
                        // read viewModel.emptySlotMessage.get()
                        viewModelEmptySlotMessageGet = viewModelEmptySlotMessage.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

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
            // Same rule as the salon default icon. A missing or false time default makes the icon
            // visible, and true hides it.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeDefaultSetting
                        viewModelTimeDefaultSetting = viewModel.timeDefaultSetting;
                    }
                    updateRegistration(7, viewModelTimeDefaultSetting);

                    // read !viewModel.timeDefaultSetting.get()
                    notViewModelTimeDefaultSettingGet = !((viewModelTimeDefaultSetting != null) ? viewModelTimeDefaultSetting.get() : false);
                if((dirtyFlags & 0xa80L) != 0) {
                    if(notViewModelTimeDefaultSettingGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read !viewModel.timeDefaultSetting.get() ? View.VISIBLE : View.GONE
                    viewModelTimeDefaultSettingViewGONEViewVISIBLE = ((notViewModelTimeDefaultSettingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The service null check decides the text source. 0x2000 is set on the local flags
            // when a service exists and 0x1000 when it does not, and only 0x2000 later allows
            // getName() to be read.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.service
                        viewModelService = viewModel.service;
                    }
                    updateRegistration(8, viewModelService);

                    if (viewModelService != null) {
                        // read viewModel.service.get()
                        viewModelServiceGet = viewModelService.get();
                    }

                    // read viewModel.service.get() != null
                    viewModelServiceNotNull = (viewModelServiceGet) != (null);
                if((dirtyFlags & 0xb00L) != 0) {
                    if(viewModelServiceNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The mask 0xe00 is 0x800, 0x200 and 0x400, so the salon name is reread on a full
            // invalidation, a new view model, or a change to salonName itself.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.salonName
                        viewModelSalonName = viewModel.salonName;
                    }
                    updateRegistration(10, viewModelSalonName);

                    if (viewModelSalonName != null) {
                        // read viewModel.salonName.get()
                        viewModelSalonNameGet = viewModelSalonName.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2000L) != 0) {

                // Guarded against null because 0x2000 is only set when the service was non-null in
                // this pass.
                if (viewModelServiceGet != null) {
                    // read viewModel.service.get().getName()
                    viewModelServiceGetName = viewModelServiceGet.getName();
                }
        }

        // Worked case: if service.get() returns null, viewModelServiceNotNull is false and the
        // text falls back to the choose_service string from the TextView's resources. Otherwise
        // the service name is used, even if that name is null.
        if ((dirtyFlags & 0xb00L) != 0) {

                // read viewModel.service.get() != null ? viewModel.service.get().getName() : @string/choose_service
                textTypeValueText = ((viewModelServiceNotNull) ? (viewModelServiceGetName) : (textTypeValue.getResources().getString(R.string.choose_service)));
        }
        // Layout managers are set only on full invalidation, so swapping the view model keeps the
        // existing ones. datesRecycler and salonsRecycler get linear managers built with arguments
        // 0 and 1, each with false.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            pl.quanenex.ajeanlouisdavid.binding.RecyclerBindingAdapter.setLayoutManager(this.datesRecycler, pl.quanenex.ajeanlouisdavid.util.layoutmanager.LayoutManagers.linear(0, false));
            pl.quanenex.ajeanlouisdavid.binding.RecyclerBindingAdapter.setLayoutManager(this.salonsRecycler, pl.quanenex.ajeanlouisdavid.util.layoutmanager.LayoutManagers.linear(1, false));
        }
        // Runs on a dates change, a new view model, or full invalidation. It passes the current
        // item binding and list, both null without a view model, and passes no extra adapter
        // options.
        if ((dirtyFlags & 0xa01L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.datesRecycler, viewModelDatesBinding, viewModelDates, null, null, null, null);
        }
        // Besides the listeners, the toolbar receives the same view model here, so it changes
        // together with this binding's own.
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            this.toolbarBinding.setViewModel(viewModel);
            this.reservationCity.setOnClickListener(viewModelSearchForTheCityAndroidViewViewOnClickListener);
            this.reservationHour.setOnClickListener(viewModelSearchByDateAndroidViewViewOnClickListener);
            this.reservationSalon.setOnClickListener(viewModelSearchForTheSalonAndroidViewViewOnClickListener);
            this.reservationService.setOnClickListener(viewModelSearchForServiceAndroidViewViewOnClickListener);
            this.salonDefaultImageView.setOnClickListener(viewModelOnSalonDefaultSettingClickAndroidViewViewOnClickListener);
            this.timeDefaultImageView.setOnClickListener(viewModelOnTimeDefaultSettingClickAndroidViewViewOnClickListener);
        }
        // Message text and its visibility are updated by separate masks. A text change alone does
        // not recompute visibility, and the other way round.
        if ((dirtyFlags & 0xa20L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.emptySlotMessageView, viewModelEmptySlotMessageGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // api target 1

            this.emptySlotMessageView.setVisibility(viewModelEmptySlotsViewVISIBLEViewGONE);
            this.salonsRecycler.setVisibility(viewModelEmptySlotsViewGONEViewVISIBLE);
        }
        // The salons binding is an OnItemBindClass and is turned into an ItemBinding before being
        // handed to the adapter setter. Other arguments are passed as null, as for the dates list.
        if ((dirtyFlags & 0xa02L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.salonsRecycler, BindingCollectionAdapters.toItemBinding(viewModelSalonsBinding), viewModelSalons, null, null, null, null);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // api target 1

            this.salonDefaultImageView.setVisibility(viewModelSalonDefaultSettingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textCityValue, viewModelCityGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textHoursValue, viewModelHourAndMinutesStringGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textSalonValue, viewModelSalonNameGet);
        }
        // The text is applied whenever the service, the view model or the whole binding changed,
        // using the value computed after the batch.
        if ((dirtyFlags & 0xb00L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textTypeValue, textTypeValueText);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // api target 1

            this.timeDefaultImageView.setVisibility(viewModelTimeDefaultSettingViewGONEViewVISIBLE);
        }
        // Runs the toolbar's own pending bindings last, after its view model may have been
        // replaced above, so it binds against the current instance in the same pass.
        executeBindingsOn(this.toolbarBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the click. It is set by setValue on each pass and is only
         * used while this instance is attached as a listener.
         */
        private pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value;
        public OnClickListenerImpl setValue(pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchForTheSalon(arg0); 
        }
    }
    /**
     * Forwards clicks to searchByDate, with the same setValue rule that a null view model yields a
     * null listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value;
        public OnClickListenerImpl1 setValue(pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchByDate(arg0); 
        }
    }
    /**
     * Forwards clicks to searchForTheCity, with the same setValue rule that a null view model
     * yields a null listener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value;
        public OnClickListenerImpl2 setValue(pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchForTheCity(arg0); 
        }
    }
    /**
     * Forwards clicks to onTimeDefaultSettingClick, and is attached to the time default icon.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value;
        public OnClickListenerImpl3 setValue(pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeDefaultSettingClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onSalonDefaultSettingClick, and is attached to the salon default icon.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value;
        public OnClickListenerImpl4 setValue(pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSalonDefaultSettingClick(arg0); 
        }
    }
    /**
     * Forwards clicks to searchForService, and is attached to the service row.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value;
        public OnClickListenerImpl5 setValue(pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchForService(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
