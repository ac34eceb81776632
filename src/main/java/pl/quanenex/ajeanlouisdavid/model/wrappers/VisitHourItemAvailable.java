/*
 * Represents an hour that can be booked: both constructors mark it available and unselected, and
 * getType reports the available-hour type so lists can tell it apart from unavailable hours.
 */
package pl.quanenex.ajeanlouisdavid.model.wrappers;

import pl.quanenex.ajeanlouisdavid.api.model.ReservationSlot;

public class VisitHourItemAvailable extends VisitHourItem {
    public VisitHourItemAvailable(String hour) {
        super(hour);
        available = true;
        selected = false;
    }

    public VisitHourItemAvailable(ReservationSlot reservationSlot) {
        super(reservationSlot);
        available = true;
        selected = false;
    }

    @Override
    public ItemType getType() {
        return ItemType.VISIT_HOUR_ITEM_AVAILABLE;
    }
}
