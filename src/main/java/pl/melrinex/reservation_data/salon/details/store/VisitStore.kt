/*
 * Stores an anonymous visitor's data: a set of visit ids, the visitor record, a remember flag and
 * the most recent service id. The default methods add or delete a single id by reading the whole
 * set and saving a changed copy.
 */
package pl.melrinex.reservation_data.salon.details.store

import kotlinx.coroutines.runBlocking
import pl.melrinex.reservation_data.booking.home.domain.AnonymousVisitor

interface VisitStore {

    suspend fun getAnonymousVisitIds(): Set<String>

    suspend fun saveAnonymousVisitIds(ids: Set<String>)

    suspend fun getAnonymousVisitor(): AnonymousVisitor?

    suspend fun saveAnonymousVisitor(anonymousVisitor: AnonymousVisitor?)

    /**
     * Adding an id that is already in the set saves the same contents back.
     */
    suspend fun saveAnonymousVisitId(id: String) {
        val previousVisitIds = getAnonymousVisitIds()
        saveAnonymousVisitIds(previousVisitIds + id)
    }

    /**
     * Removing an id that is not in the set leaves it unchanged.
     */
    suspend fun deleteAnonymousVisitId(id: String) {
        val previousVisitIds = getAnonymousVisitIds()
        saveAnonymousVisitIds(previousVisitIds - id)
    }

    var rememberAnonymousVisitor: Boolean

    var recentServiceId: String?

    @Deprecated("Use getAnonymousVisitor() instead")
    val anonymousName: String?
        get() = runBlocking { getAnonymousVisitor()?.name }

    /**
     * Like anonymousName, this uses runBlocking to hold the calling thread until
     * getAnonymousVisitor returns. A null visitor gives null.
     */
    @Deprecated("Use getAnonymousVisitor() instead")
    val anonymousSurname: String?
        get() = runBlocking { getAnonymousVisitor()?.surname }

    @Deprecated("Use getAnonymousVisitor() instead")
    val anonymousPhone: String?
        get() = runBlocking { getAnonymousVisitor()?.phone }
}
