/*
 * Declares an older store contract for SummaryBooking records. Suspend calls save, update or
 * delete them, with delete taking only an id.
 */
package pl.melrinex.reservation_data.salon.details.store

import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking

@Deprecated("Use VisitStore instead")
interface VisitStoreLegacy {

    suspend fun saveSummaryBooking(summaryBooking: SummaryBooking)

    suspend fun updateSummaryBooking(summaryBooking: SummaryBooking)

    suspend fun deleteSummaryBooking(id: String)

    /**
     * Mutable properties hold the bookings kept for a logged-out user and nullable anonymous
     * contact details.
     */
    var visitListForLogoutUser: MutableList<SummaryBooking>

    var anonymousPhone: String?

    var anonymousName: String?

    var anonymousSurname: String?

    var recentServiceId: String?

    var rememberAnonymousDataForReservation: Boolean
}
