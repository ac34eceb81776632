/*
 * Backs VisitStore with HawkManager, mapping each property onto a matching get and save or delete
 * call. The anonymous name, surname and phone delete their stored entry when set to null. Booking
 * entries are addressed by their id.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class VisitStoreImpl: VisitStore {

    override var anonymousName: String?
        get() = HawkManager.getName()
        set(value) {
            // Assigning null calls deleteName instead of saving, and surname and phone below
            // follow the same rule.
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

    /**
     * Unlike the three fields above, null is passed straight to saveRecentService rather than
     * triggering a delete.
     */
    override var recentServiceId: String?
        get() = HawkManager.getRecentService()
        set(value) = HawkManager.saveRecentService(value)

    override var rememberAnonymousDataForReservation: Boolean
        get() = HawkManager.getRememberAnonymousDataForReservation()
        set(value) = HawkManager.saveRememberAnonymousDataForReservation(value)

    /**
     * Assigning a list replaces the whole stored list through replaceReservationList, not one
     * entry at a time.
     */
    override var visitListForLogoutUser: List<SummaryBooking>
        get() = HawkManager.getReservationList()
        set(value) = HawkManager.replaceReservationList(value)

    override fun saveSummaryBooking(summaryBooking: SummaryBooking) {
        HawkManager.saveReservation(summaryBooking)
    }

    override fun updateSummaryBooking(summaryBooking: SummaryBooking) {
        // An update is a delete by summaryBooking.id followed by a fresh save, so the entry with
        // that id is removed before the new booking is stored.
        HawkManager.deleteReservationForId(summaryBooking.id)
        HawkManager.saveReservation(summaryBooking)
    }

    override fun deleteSummaryBooking(id: String) {
        HawkManager.deleteReservationForId(id)
    }
}
