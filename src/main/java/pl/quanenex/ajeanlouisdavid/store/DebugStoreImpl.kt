/*
 * Persists two nullable base URL strings in a preferences DataStore, each stored as JSON text
 * under its own string key. Every read and write blocks the calling thread via runBlocking on
 * store.ioDispatcher, so the properties behave like plain synchronous fields.
 */
package pl.quanenex.ajeanlouisdavid.store

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.store.DebugStore
import timber.log.Timber

internal class DebugStoreImpl(private val store: DataStoreUtil) : DebugStore {

    companion object {
        private const val PRESTASHOP_UAT_BASE_URL_KEY = "PRESTASHOP_UAT_BASE_URL_KEY"
        private const val PRAGMATISTS_UAT_BASE_URL_KEY = "PRAGMATISTS_UAT_BASE_URL_KEY"
    }

    /**
     * Waits for the first preferences snapshot; an absent key gives null, and any exception during
     * reading or decoding is logged and also gives null.
     */
    override var prestashopUatBaseUrl: String?
        get() {
        return try {
            runBlocking(store.ioDispatcher) {
                val key = stringPreferencesKey(PRESTASHOP_UAT_BASE_URL_KEY)

                store.dataStore.data.first()[key]?.let { store.json.decodeFromString<String?>(it) }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }

        set(value) {
        // Null is not a removal: encodeToString stores the JSON text null, which the getter
        // decodes back to null. Exceptions here are not caught.
        runBlocking(store.ioDispatcher) {
            store.dataStore.edit { prefs ->
                prefs[stringPreferencesKey(PRESTASHOP_UAT_BASE_URL_KEY)] = store.json.encodeToString(value)
            }
        }
    }

    /**
     * Same scheme as prestashopUatBaseUrl, under its own key.
     */
    override var pragmatistsUatBaseUrl: String?
        get() {
        return try {
            runBlocking(store.ioDispatcher) {
                val key = stringPreferencesKey(PRAGMATISTS_UAT_BASE_URL_KEY)

                store.dataStore.data.first()[key]?.let { store.json.decodeFromString<String?>(it) }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }

        set(value) {
        runBlocking(store.ioDispatcher) {
            store.dataStore.edit { prefs ->
                prefs[stringPreferencesKey(PRAGMATISTS_UAT_BASE_URL_KEY)] = store.json.encodeToString(value)
            }
        }
    }
}
