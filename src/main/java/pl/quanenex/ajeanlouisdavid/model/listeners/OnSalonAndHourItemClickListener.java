/*
 * Gets a click on an hour item together with its salon, and supplies display texts for an empty
 * slot, an unsupported service, coming without a reservation and a closed salon.
 */
package pl.quanenex.ajeanlouisdavid.model.listeners;

import pl.melrinex.reservation_data.salon.details.domain.Salon;
import pl.quanenex.ajeanlouisdavid.model.wrappers.BaseItem;

public interface OnSalonAndHourItemClickListener {

    void onHourClicked(BaseItem baseItem, Salon salon);

    String getEmptySlotText();

    String getServiceNotSupportedText();

    String getCanComeWithoutReservationText();

    String getClosedSalonText();
}
