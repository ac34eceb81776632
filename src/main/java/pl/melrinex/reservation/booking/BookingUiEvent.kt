/*
 * Defines the closed set of events a booking screen can report, from login state and city,
 * service, date, hairdresser and salon choices to creating a reservation or adding it to a
 * calendar. Since the interface is sealed, a when over it can be exhaustive, so a new case must be
 * handled in every such when.
 */
package pl.melrinex.reservation.booking

import android.location.Location
import org.joda.time.DateTime
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.domain.City
import pl.melrinex.reservation_data.salon.details.domain.Contact
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser
import pl.melrinex.reservation_data.salon.details.domain.Salon
import pl.melrinex.reservation_data.salon.details.domain.Service

sealed interface BookingUiEvent {
    data object OnChangeCity : BookingUiEvent

    data object OnUserLoggedIn : BookingUiEvent
    data object OnUserLoggedOut : BookingUiEvent
    data object OnLogoutUser : BookingUiEvent
    data class OnUserLocation(val location: Location) : BookingUiEvent
    data class OnCitySelect(val city: City) : BookingUiEvent
    data object OnChangeService : BookingUiEvent
    data class OnServiceSelect(val service: Service) : BookingUiEvent
    data class OnDateSelect(val date: DateTime) : BookingUiEvent
    /**
     * The hairdresser is nullable, so handlers must accept a selection event that carries no
     * hairdresser.
     */
    data class OnHairdresserSelect(val hairdresser: ReservationSlotHairdresser?) : BookingUiEvent
    /**
     * The time travels as a plain string alongside the salon, unlike the DateTime used for dates.
     */
    data class OnSalonAndTimeSelect(val salon: Salon, val time: String) : BookingUiEvent
    data object OnGoBackToReservationSlots : BookingUiEvent
    data object OnEditReservation : BookingUiEvent
    data class OnCreateReservation(val contact: Contact) : BookingUiEvent
    data class OnAddToCalendar(val summaryBooking: SummaryBooking) : BookingUiEvent
}
