package pl.melrinex.reservation_data.booking.home.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Period
import pl.melrinex.base.contract.BookingConfirmationContract
import pl.melrinex.reservation_data.salon.details.domain.Salon
import pl.melrinex.reservation_data.salon.details.domain.Service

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

    val dateString: String
        get() = dateAndTimeOfVisit.toString("dd.MM.YYYY")

    val timeReservation: String
        get() = dateAndTimeOfVisit.toString("HH:mm")

    /**
     * An empty string still counts as a note; only null means none.
     */
    val hasNote: Boolean
        get() = note != null

    override fun getContractId(): String {
        return id
    }

    override fun getContractSalonName(): String {
        return salon.name
    }

    override fun getContractCityName(): String {
        return city
    }

    override fun getContractStreetName(): String {
        // First address line, or an empty string when the address is null or has no lines.
        return salon.location.address?.firstOrNull() ?: ""
    }

    override fun getContractVisitDate(): String {
        // Weekday and month names are spelled out in the default locale.
        return dateAndTimeOfVisit.toString("EEEE, d MMMM YYYY")
    }

    override fun getContractVisitTime(): String {
        return dateAndTimeOfVisit.toString("HH:mm")
    }

    override fun getContractMainService(): String {
        return service.name
    }

    override fun getContractHairDresserName(): String? {
        return selectedHairdresser
    }

    override fun getContractDateStartMillis(): Long {
        return dateAndTimeOfVisit.millis
    }

    override fun getContractDateEndMillis(): Long {
        // The end is always one hour after the start.
        return dateAndTimeOfVisit.plus(Period.hours(1)).millis
    }

    override fun getHasCalendarEvent(): Boolean {
        // -1 is the default and means no calendar event is stored.
        return this.calendarEventId != -1L
    }
}
