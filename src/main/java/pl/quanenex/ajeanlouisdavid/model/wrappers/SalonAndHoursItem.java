/*
 * Row model for one salon in a visit search. It holds the salon, its bookable hour rows and its
 * hairdressers in observable fields and lists for data binding. The constructor copies the inputs
 * and then sets the flags that show or hide the hours list, the error message, the hairdresser
 * button and the favourite or suggested icons. Hour rows bind this item as their click listener,
 * and clicks are forwarded to the outer listener together with the salon.
 */
package pl.quanenex.ajeanlouisdavid.model.wrappers;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser;
import pl.melrinex.reservation_data.salon.details.domain.Salon;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.model.listeners.OnSalonAndHourItemClickListener;
import pl.quanenex.ajeanlouisdavid.model.listeners.OnSalonHairdresserItemClickedListener;
import pl.quanenex.ajeanlouisdavid.model.listeners.OnVisitHourItemClickListener;

public class SalonAndHoursItem extends BaseItem implements OnVisitHourItemClickListener {

    public final ObservableField<Salon> salon = new ObservableField<>();
    public final ObservableList<ReservationSlotHairdresser> hairdressers = new ObservableArrayList<>();
    public final ObservableList<VisitHourItem> hours = new ObservableArrayList<>();
    /**
     * Picks the row layout by item class. Unavailable hours bind variable 8 to
     * item_visit_hour_unavailable with no extras. Available hours first clear any extras left by a
     * previous item, then set their layout and bind extra 9 to this item's click listener.
     */
    public final OnItemBindClass<VisitHourItem> hoursBinding = new OnItemBindClass<VisitHourItem>()
            .map(VisitHourItemUnavailable.class, 8, R.layout.item_visit_hour_unavailable)
            .map(VisitHourItemAvailable.class, new OnItemBind<VisitHourItemAvailable>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, VisitHourItemAvailable item) {
                    itemBinding.clearExtras().set(8, R.layout.item_visit_hour_available).bindExtra(9, onVisitHourItemClickListener);
                }
            });
    /**
     * Starts true. The constructor then sets it from the slot and service checks.
     */
    public final ObservableBoolean showHoursList = new ObservableBoolean(true);
    public final ObservableBoolean showHairdressersButton = new ObservableBoolean(false);
    /**
     * Stays empty unless a branch that hides the list sets it. Nothing resets it when the list is
     * shown.
     */
    public final ObservableField<String> errorMessage = new ObservableField<>("");
    public final ObservableBoolean showFavIcon = new ObservableBoolean(false);
    public final ObservableBoolean suggestedFavIcon = new ObservableBoolean(false);
    /**
     * Holds this item so the anonymous binder above can pass it on. The binder reads the field
     * only when a row binds, after construction, so declaring it after hoursBinding is fine.
     */
    private final OnVisitHourItemClickListener onVisitHourItemClickListener = this;
    private final OnSalonHairdresserItemClickedListener hairdresserListener;
    private final boolean favouritesSalon;
    private final boolean suggestedSalon;
    /**
     * Not final: setListener can replace it, and later clicks and messages go to the new one.
     */
    private OnSalonAndHourItemClickListener listener;

    public SalonAndHoursItem(Salon salon, List<VisitHourItem> hours, String selectedService,
                             List<ReservationSlotHairdresser> hairdressers,
                             final OnSalonAndHourItemClickListener listener,
                             OnSalonHairdresserItemClickedListener hairdresserListener) {
        this.salon.set(salon);
        this.listener = listener;
        this.hairdresserListener = hairdresserListener;
        // The lists are filled before the checks below, because isNotEmptySlots and the
        // hairdresser button read them. salon must be non-null, since its getters are called
        // directly.
        this.hours.addAll(hours);
        this.hairdressers.addAll(hairdressers);
        favouritesSalon = salon.getFavouritesSalon();
        suggestedSalon = salon.getSuggestedSalon();
        // The salon model holds no opening or walk-in flag: a salon listed for slots counts as open.
        showOrHideHoursList(isNotEmptySlots(), true, false,
                salon.getFilterEnable(), salon.getServices().contains(selectedService));
        // Runs after hairdressers has been filled, so the button reflects the copied list.
        showOrHideHairdressersButton();
        showFavouritesOrSuggestedSalon(salon.getFavouritesSalon(),salon.getSuggestedSalon());
    }

    private void showFavouritesOrSuggestedSalon(boolean favouritesSalon, boolean suggestedSalon) {
        // Favourite is checked first. A salon that is both favourite and suggested shows only the
        // favourite icon, and neither icon shows when both are false.
        if (favouritesSalon) {
            showFavIcon.set(true);
            suggestedFavIcon.set(false);
        } else if (suggestedSalon) {
            showFavIcon.set(false);
            suggestedFavIcon.set(true);
        } else {
            showFavIcon.set(false);
            suggestedFavIcon.set(false);
        }
    }

    private void showOrHideHoursList(boolean notEmptySlots, boolean open,
                                     boolean canComeWithoutReservation,
                                     boolean filterEnabled,
                                     boolean serviceSupported) {
        // An unsupported service is checked first, so it wins even when slots exist: three slots
        // but a missing service still hide the list and show the not-supported text. With slots
        // and a supported service, the list is shown. Branches that set a message call the
        // listener, so it must be non-null then.
        if (!serviceSupported) {
            hideHoursList();
            errorMessage.set(listener.getServiceNotSupportedText());
        } else if (!notEmptySlots && open && !canComeWithoutReservation) {
            hideHoursList();
            errorMessage.set(listener.getEmptySlotText());
        } else if (!notEmptySlots && open && canComeWithoutReservation) {
            hideHoursList();
            errorMessage.set(listener.getCanComeWithoutReservationText());
        } else if (!notEmptySlots && !open) {
            hideHoursList();
            errorMessage.set(listener.getClosedSalonText());
        } else {
            showHoursList();
        }
    }

    private void showOrHideHairdressersButton() {
        // The button is shown once at least one hairdresser is present.
        this.showHairdressersButton.set(hairdressers.size() > 0);
    }

    private void hideHoursList() {
        showHoursList.set(false);
    }

    private void showHoursList() {
        showHoursList.set(true);
    }

    public OnSalonAndHourItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnSalonAndHourItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemType getType() {
        return ItemType.VISIT_SALON_AND_HOUR_ITEM;
    }

    @Override
    public void onHourClicked(View view, BaseItem hourItem) {
        // Ignores the view and passes the clicked hour with the salon currently held in the
        // observable field.
        listener.onHourClicked(hourItem, salon.get());
    }

    public void onHairdresserClick(View v) {
        // Hands over the live observable lists themselves, not copies.
        hairdresserListener.onSalonHairdresserClick(salon.get(), hours, hairdressers);
    }

    public boolean isNotEmptySlots() {
        // Reads the current size of the list. showHoursList is set only at construction, so later
        // changes to hours don't update it.
        return hours.size() > 0;
    }

    public boolean isSuggestedSalon() {
        // The favourite and suggested values are captured from the salon at construction and don't
        // follow later changes to it.
        return suggestedSalon;
    }

    public boolean isFavouritesSalon() {
        return favouritesSalon;
    }

}
