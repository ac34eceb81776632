/*
 * Persists visitor state (a remember flag, a recent service id, an anonymous visitor and a set of
 * visit ids) in a preferences DataStore, each JSON-encoded under its own string key. Every
 * property and function routes through the private get and put, passing a serializer matching its
 * type. Both block the caller with runBlocking on the store's IO dispatcher, so the suspend
 * functions also finish synchronously. Reads fall back to a default, while a failed write
 * propagates to the caller.
 */
package pl.melrinex.reservation_data.salon.details.store

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.reservation_data.booking.home.domain.AnonymousVisitor
import timber.log.Timber

class VisitStoreImpl(
    private val store: DataStoreUtil
) : VisitStore {

    /**
     * Saved values are found by these key strings, so renaming one leaves earlier saved data
     * unreachable.
     */
    companion object {
        private const val REMEMBER_ANONYMOUS_VISITOR = "REMEMBER_ANONYMOUS_VISITOR"
        private const val ANONYMOUS_VISITOR = "ANONYMOUS_VISITOR"
        private const val LOGGED_OUT_VISITS = "LOGGED_OUT_VISITS"
        private const val RECENT_SERVICE = "RECENT_SERVICE"
    }

    override var rememberAnonymousVisitor: Boolean
        get() = get(REMEMBER_ANONYMOUS_VISITOR, false, Boolean.serializer())
        set(value) = put(REMEMBER_ANONYMOUS_VISITOR, value, Boolean.serializer())

    /**
     * Assigning null writes the JSON text null rather than removing the key, and reading it back
     * decodes to null.
     */
    override var recentServiceId: String?
        get() = get(RECENT_SERVICE, null, String.serializer().nullable)
        set(value) = put(RECENT_SERVICE, value, String.serializer().nullable)

    override suspend fun getAnonymousVisitor() = get(ANONYMOUS_VISITOR, null, AnonymousVisitor.serializer().nullable)
    override suspend fun saveAnonymousVisitor(anonymousVisitor: AnonymousVisitor?) =
        put(ANONYMOUS_VISITOR, anonymousVisitor, AnonymousVisitor.serializer().nullable)

    /**
     * Yields an empty set when nothing has been saved or the stored JSON can't be decoded.
     */
    override suspend fun getAnonymousVisitIds() =
        get(LOGGED_OUT_VISITS, emptySet(), SetSerializer(String.serializer()))
    override suspend fun saveAnonymousVisitIds(ids: Set<String>) =
        put(LOGGED_OUT_VISITS, ids, SetSerializer(String.serializer()))

    // Reads a JSON-encoded value stored under a string key; any failure is logged and yields the default.
    private fun <T> get(key: String, defaultValue: T, serializer: KSerializer<T>): T = try {
        runBlocking(store.ioDispatcher) {
            val preferencesKey = stringPreferencesKey(key)
            // first() takes one snapshot of the preferences instead of observing later updates.
            val preferences = store.dataStore.data.first()
            if (preferences.contains(preferencesKey)) {
                // The contains check guarantees a value here, so the non-null assertion does not
                // throw.
                store.json.decodeFromString(serializer, preferences[preferencesKey]!!)
            } else {
                defaultValue
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
        defaultValue
    }

    // Stores the value as JSON under a string key, blocking until the edit is written.
    private fun <T> put(key: String, value: T, serializer: KSerializer<T>) {
        runBlocking(store.ioDispatcher) {
            store.dataStore.edit { preferences ->
                preferences[stringPreferencesKey(key)] = store.json.encodeToString(serializer, value)
            }
        }
    }
}
