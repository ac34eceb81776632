/*
 * Holds a booking's details and exposes them through BookingConfirmationContract as display
 * strings and epoch millis. Every getter computes its value on read from the mutable properties,
 * so later edits show up at once.
 */
package pl.melrinex.reservation_data.booking.home.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Period
import pl.melrinex.base.contract.BookingConfirmationContract
import pl.melrinex.reservation_data.salon.details.domain.Salon
import pl.melrinex.reservation_data.salon.details.domain.Service

/**
 * id defaults to empty, and calendarEventId defaults to -1, which hasCalendarEvent reads as no
 * calendar event.
 */
@Parcelize
data class SummaryBooking(
        var id: String = "",
        var salon: Salon,
        var city: String,
        var service: Service,
        var dateAndTimeOfVisit: DateTime,
        var firstName: String,
        var lastName: String,
        var phoneNumber: String,
        var noteId: String?,
        var note: String?,
        var hairdresserId: String? = null,
        var selectedHairdresser: String? = null,
        var calendarEventId: Long = -1L

) : Parcelable, BookingConfirmationContract {

    /**
     * The pattern pads day and month to two digits, so the fifth of March starts with 05.03.
     */
    val dateString: String
        get() = dateAndTimeOfVisit.toString("dd.MM.YYYY")

    val timeReservation: String
        get() = dateAndTimeOfVisit.toString("HH:mm")

    /**
     * An empty note still counts as present; only null means no note.
     */
    val hasNote: Boolean
        get() = note != null

    override val contractId: String
        get() {
        return id
    }

    override val contractSalonName: String
        get() {
        return salon.name
    }

    override val contractCityName: String
        get() {
        return city
    }

    override val contractStreetName: String
        get() {
        // Uses the first address line, or an empty string when address is null or empty.
        return salon.location.address?.firstOrNull() ?: ""
    }

    override val contractVisitDate: String
        get() {
        return dateAndTimeOfVisit.toString("EEEE, d MMMM YYYY")
    }

    override val contractVisitTime: String
        get() {
        return dateAndTimeOfVisit.toString("HH:mm")
    }

    override val contractMainService: String
        get() {
        return service.name
    }

    override val contractHairDresserName: String?
        get() {
        return selectedHairdresser
    }

    override val contractDateStartMillis: Long
        get() {
        return dateAndTimeOfVisit.millis
    }

    override val contractDateEndMillis: Long
        get() {
        // The end is fixed at one hour after the start, so a 10:00 visit ends at 11:00.
        return dateAndTimeOfVisit.plus(Period.hours(1)).millis
    }

    override val hasCalendarEvent: Boolean
        get() {
        return this.calendarEventId != -1L
    }
}
