/*
 * Turns user actions on the home reservation screen into navigation destinations, and logs
 * analytics events for the visit-again and reserve actions. Cancel and add-to-calendar are passed
 * in as callbacks and don't navigate here. Handlers for a single booking build their destination
 * from the booking's id.
 */
package pl.melrinex.reservation.booking.home.ui

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.SystemDestination
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.domain.LastVisit

internal data class HomeReservationResource(
    val onNavigate: (NavDestination) -> Unit,
    val analytics: Analytics,
    val onCancelClick: (SummaryBooking) -> Unit,
    val onAddToCalendar: (SummaryBooking) -> Unit,
) {

    /**
     * Does nothing, not even logging, when the last visit lacks a service id or a salon, since the
     * new booking destination needs both.
     */
    fun onVisitAgainClick(lastVisit: LastVisit) {
        val serviceId = lastVisit.service?.id ?: return
        val salon = lastVisit.salon ?: return
        analytics.sendLog("zarezerwuj_wizyte_umow_ponownie")
        onNavigate(PragmatistsDestination.Booking.NewWithData(serviceId, salon))
    }

    fun onItemClick(summaryBooking: SummaryBooking) {
        onNavigate(PragmatistsDestination.ReservationById(summaryBooking.id))
    }

    fun onChangeClick(summaryBooking: SummaryBooking) {
        onNavigate(PragmatistsDestination.Booking.Edit(summaryBooking.id))
    }

    fun onEditNoteClick(summaryBooking: SummaryBooking) {
        onNavigate(PragmatistsDestination.Reservation.EditReservationNote(summaryBooking.id))
    }

    fun onLoginClick() {
        onNavigate(IntegrationDestination.Login.Refresh)
    }

    /**
     * Navigates before logging, while onVisitAgainClick logs first.
     */
    fun onReserveClick() {
        onNavigate(PragmatistsDestination.Booking.New)
        analytics.sendLog("zarezerwuj_wizyte_brak_wizyt")
    }

    fun onBuyVoucherClick() {
        onNavigate(IntegrationDestination.Home.ShoppingVouchers)
    }

    fun goToAppSettings() {
        onNavigate(SystemDestination.AppSettings)
    }
}
