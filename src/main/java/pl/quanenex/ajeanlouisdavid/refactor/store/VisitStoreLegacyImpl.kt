/*
 * Stores anonymous reservation data directly in HawkManager entries: name, surname, phone, the
 * recent service id, a remember flag, and a list of bookings for a logged-out user. None of it is
 * cached here, so every get reads HawkManager again. Bookings are identified by their id for
 * update and delete.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.store.VisitStoreLegacy
import pl.quanenex.ajeanlouisdavid.util.HawkManager

@Deprecated("Use VisitStore instead")
class VisitStoreLegacyImpl : VisitStoreLegacy {
    override var anonymousName: String?
        get() = HawkManager.getName()
        set(value) {
            // Null deletes the entry instead of saving it; surname and phone follow the same rule.
            value?.let { HawkManager.saveName(it) } ?: HawkManager.deleteName()
        }
    override var anonymousSurname: String?
        get() = HawkManager.getSurname()
        set(value) {
            value?.let { HawkManager.saveSurname(it) } ?: HawkManager.deleteSurname()
        }
    override var anonymousPhone: String?
        get() = HawkManager.getPhoneNumber()
        set(value) {
            value?.let { HawkManager.savePhoneNumber(it) } ?: HawkManager.deletePhoneNumber()
        }
    override var recentServiceId: String?
        get() = HawkManager.getRecentService()
        set(value) = HawkManager.saveRecentService(value)
    override var rememberAnonymousDataForReservation: Boolean
        get() = HawkManager.getRememberAnonymousDataForReservation()
        set(value) = HawkManager.saveRememberAnonymousDataForReservation(value)
    override var visitListForLogoutUser: MutableList<SummaryBooking>
        get() = HawkManager.getReservationList()
        set(value) = HawkManager.replaceReservationList(value)

    override suspend fun saveSummaryBooking(summaryBooking: SummaryBooking) = HawkManager.saveReservation(summaryBooking)
    override suspend fun updateSummaryBooking(summaryBooking: SummaryBooking) {
        // The order matters: the stored booking with this id is removed first and the new one
        // saved second. Reversed, the delete would remove the booking just saved, because both
        // share the id.
        HawkManager.deleteReservationForId(summaryBooking.id)
        HawkManager.saveReservation(summaryBooking)
    }
    override suspend fun deleteSummaryBooking(id: String) = HawkManager.deleteReservationForId(id)
}
