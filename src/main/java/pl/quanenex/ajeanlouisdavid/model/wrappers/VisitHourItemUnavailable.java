package pl.quanenex.ajeanlouisdavid.model.wrappers;

import pl.quanenex.ajeanlouisdavid.api.model.ReservationSlot;

/**
 * Represents an hour that cannot be booked: it is always created from a reservation slot, marked
 * unavailable and unselected, and tagged with its own item type.
 */
public class VisitHourItemUnavailable extends VisitHourItem {

    public VisitHourItemUnavailable(ReservationSlot reservationSlot) {
        super(reservationSlot);
        available = false;
        selected = false;
    }

    @Override
    public ItemType getType() {
        return ItemType.VISIT_HOUR_ITEM_UNAVAILABLE;
    }
}
