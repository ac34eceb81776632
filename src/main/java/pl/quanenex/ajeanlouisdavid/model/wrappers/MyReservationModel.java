/*
 * Immutable list row for one reservation. It keeps the reservation details plus a status that
 * ReservationStatus derives from the start date and duration. The status is worked out once, in
 * the constructor, and stored. Later calls do not look at the clock again. Getters format the date
 * and time for display and return string resource ids for labels.
 */
package pl.quanenex.ajeanlouisdavid.model.wrappers;

import java.io.Serializable;

import org.joda.time.DateTime;

import pl.quanenex.ajeanlouisdavid.R;
import pl.melrinex.reservation_data.booking.home.domain.ReservationStatus;
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem;
import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem;

public class MyReservationModel extends BaseItem implements Serializable, ComparableListItem<String>, ListItem {
    private final String id;
    private final String serviceName;
    private final DateTime date;
    private final String salonName;
    private final ReservationStatus status;
    private final String salonAddress;
    private final String noteId;
    private final String note;
    private final String selectedHairdresserName;

    public MyReservationModel(String id, String serviceName, DateTime date,
                              String salonName, String salonAddress, int duration,
                              String noteId, String note, String selectedHairdresserName) {
        this.id = id;
        this.serviceName = serviceName;
        this.date = date;
        this.salonName = salonName;
        // duration is used only here to derive the status and is not kept in a field.
        this.status = ReservationStatus.getStatus(date, duration);
        this.salonAddress = salonAddress;
        this.noteId = noteId;
        this.note = note;
        this.selectedHairdresserName = selectedHairdresserName;
    }

    public String getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Formats the start as day.month.year with dots between them. getTimeReservation gives the
     * matching 24-hour HH:mm time.
     */
    public String getDateString() {return date.toString("dd.MM.YYYY");}

    public DateTime getDate() {
        return date;
    }

    public String getSalonName() {
        return salonName;
    }

    /**
     * Returns an Android string resource id, not text, taken from the stored status.
     */
    public int getStatusText() {
        return status.getTextResId();
    }

    public String getTimeReservation() {
        return date.toString("HH:mm");
    }

    public ReservationStatus getStatus() {
        return status;
    }

    public String getSalonAddress() {
        return salonAddress;
    }

    /**
     * True only when the status stored at construction is UPCOMING.
     */
    public boolean isUpcoming() {
        return status == ReservationStatus.UPCOMING;
    }

    public boolean haveAddress() {
        // False for null or "". A string of only spaces still counts as an address.
        return salonAddress != null && !"".equals(salonAddress);
    }

    @Override
    public String getComparableAttr() {
        // The reservation id serves as the comparable attribute.
        return id;
    }

    public int getWriteRequestTextButton() {
        // Chooses the button label by whether note is null. An empty note string still gives
        // see_request.
        return note == null ? R.string.write_request : R.string.see_request;
    }

    public String getNote() {
        return note;
    }

    public String getNoteId() {
        return noteId;
    }

    @Override
    public ItemType getType() {
        return ItemType.RESERVATION_ITEM;

    }

    public String getSelectedHairdresserName() {
        return selectedHairdresserName;
    }
}
