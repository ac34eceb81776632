/*
 * Copies the logged-out visitor's data from the legacy visit store into VisitStore, guarded by a
 * Hawk flag so it runs at most once while that flag persists. The new store receives the visitor,
 * visit ids, the remember setting and the recent service id.
 */
package pl.quanenex.ajeanlouisdavid

import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import pl.melrinex.reservation_data.booking.home.domain.AnonymousVisitor
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import pl.melrinex.reservation_data.salon.details.store.VisitStoreLegacy

internal class DataMigration @Inject constructor(
    private val visitStore: VisitStore,
    private val visitStoreLegacy: VisitStoreLegacy,
) {

    suspend fun migrate() {
        maybeMigrateLoggedOutUser()
    }

    private suspend fun maybeMigrateLoggedOutUser() {
        // Runs only once; the flag is stored before the migration starts.
        val migrationDone = Hawk.get(KEY_VISIT_STORE_DONE, false)
        // A missing key reads as false, so the first run on a fresh store does the copy.
        if (!migrationDone) {
            Hawk.put(KEY_VISIT_STORE_DONE, true)
            migrateLoggedOutUser()
        }
    }

    private suspend fun migrateLoggedOutUser() {
        val name: String? = visitStoreLegacy.anonymousName
        val surname: String? = visitStoreLegacy.anonymousSurname
        val phone: String? = visitStoreLegacy.anonymousPhone
        val remember: Boolean = visitStoreLegacy.rememberAnonymousDataForReservation
        val visits: List<SummaryBooking> = visitStoreLegacy.visitListForLogoutUser
        val serviceId: String? = visitStoreLegacy.recentServiceId

        // The visitor is kept only when all three fields are present; for example, with a name and
        // phone but a null surname, null is saved instead.
        if (name != null && surname != null && phone != null) {
            val visitor = AnonymousVisitor(name, surname, phone)
            visitStore.saveAnonymousVisitor(visitor)
        } else {
            visitStore.saveAnonymousVisitor(null)
        }
        // Only booking ids carry over, and the set drops any duplicates.
        val visitIds = visits.map { it.id }.toSet()
        visitStore.saveAnonymousVisitIds(visitIds)
        visitStore.rememberAnonymousVisitor = remember
        visitStore.recentServiceId = serviceId
    }

    companion object {
        /**
         * Changing this key would make the migration run again, because the new key reads as
         * false.
         */
        private const val KEY_VISIT_STORE_DONE = "KEY_VISIT_STORE_MIGRATION"
    }
}
