/*
 * Defines the closed set of actions the home reservation view can raise; object cases carry no
 * data, while class cases carry the destination, id, visit or booking a handler acts on.
 */
package pl.melrinex.reservation.booking.home.ui

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.domain.LastVisit

sealed interface HomeReservationUiEvent {

    data object ReserveNewVisit : HomeReservationUiEvent
    data object GetReservationsAndLastVisit : HomeReservationUiEvent
    data class Navigate(val destination: NavDestination) : HomeReservationUiEvent
    /**
     * Carries only the reservation's string id, not the full booking.
     */
    data class DeleteReservation(val reservationId: String) : HomeReservationUiEvent
    data class VisitAgain(val lastVisit: LastVisit) : HomeReservationUiEvent
    data class AddToCalendar(val summaryBooking: SummaryBooking) : HomeReservationUiEvent
}
