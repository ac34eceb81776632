/*
 * Base for one bookable hour in a grid of time slots. It holds the "HH:mm" text to display, the
 * bindable selected and available flags, and optionally the reservation slot it was built from.
 * Subclasses fix the availability and report their list item type. The two static factories choose
 * the subclass from the caller's choice of method.
 */
package pl.quanenex.ajeanlouisdavid.model.wrappers;

import androidx.databinding.Bindable;

import java.io.Serializable;

import org.joda.time.DateTime;

import pl.quanenex.ajeanlouisdavid.BR;
import pl.quanenex.ajeanlouisdavid.api.model.ReservationSlot;

public abstract class VisitHourItem extends BaseItem implements Serializable {
    protected String hour;
    protected boolean selected = false;
    /**
     * Defaults to false; each subclass constructor sets it.
     */
    protected boolean available;
    protected ReservationSlot reservationSlot;

    /**
     * Leaves reservationSlot null.
     */
    public VisitHourItem(String hour) {
        this.hour = hour;
    }

    public VisitHourItem(ReservationSlot reservationSlot) {
        this.reservationSlot = reservationSlot;
        // Parses the slot time as an ISO date-time and keeps the clock time in the offset it was
        // written with. For example, a value ending in T09:30:00+02:00 gives "09:30". A null or
        // malformed value throws here.
        this.hour = DateTime.parse(reservationSlot.getWhenDT()).toString("HH:mm");
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
        notifyPropertyChanged(BR.available);
    }

    /**
     * Always returns an unavailable item; the caller decides which factory to use.
     */
    public static VisitHourItem getHourUnavailable(ReservationSlot reservationSlot) {
        return new VisitHourItemUnavailable(reservationSlot);
    }

    public static VisitHourItem getHourAvailable(ReservationSlot reservationSlot) {
        return new VisitHourItemAvailable(reservationSlot);
    }

    public ReservationSlot getReservationSlot() {
        return reservationSlot;
    }

    public void setReservationSlot(ReservationSlot reservationSlot) {
        this.reservationSlot = reservationSlot;
    }
}
