/*
 * Persists typed values in one Preferences DataStore by encoding each value to a JSON string under
 * a string key. Plain reads and writes can run a caller-supplied string transform, and the secure
 * variants pass the JSON through crypto instead. The flow variants stream decoded values whenever
 * the store changes. The get, put, delete and contains calls block the calling thread on
 * ioDispatcher until the store answers.
 */
package pl.melrinex.base.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The delegate yields one DataStore per process for the file name "settings", so every
 * DataStoreUtil built from any Context shares the same data.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

// Values are stored as JSON strings; the secure variants encrypt them with [crypto].
class DataStoreUtil(
    val json: Json,
    val crypto: DataStoreCrypto,
    context: Context,
    val ioDispatcher: CoroutineDispatcher
) {

    // Every method reads this property at call time, so assigning a different store redirects all
    // later reads and writes.
    var dataStore: DataStore<Preferences> = context.dataStore

    // valueTransform runs on the stored string before JSON decoding, so it must undo whatever
    // transform the matching put applied after encoding.
    inline fun <reified T> flow(
        key: String,
        defaultValue: T,
        crossinline valueTransform: (String) -> String = { it }
    ): Flow<T> {
        // A new value is emitted on each store change; a decode failure inside map yields
        // defaultValue instead of ending the flow.
        return dataStore.data.flowOn(ioDispatcher).map { preferences ->
            val prefKey = stringPreferencesKey(key)
            if (preferences.contains(prefKey)) {
                try {
                    json.decodeFromString(valueTransform(preferences[prefKey]!!))
                } catch (e: Exception) {
                    Timber.e(e)
                    defaultValue
                }
            } else {
                defaultValue
            }
        }
    }

    // For example, after put("count", 3) stores "3", get("count", 0) returns 3, and an absent key
    // returns 0.
    inline fun <reified T> get(
        key: String,
        defaultValue: T,
        crossinline valueTransform: (String) -> String = { it }
    ): T {
        return try {
            // The outer catch covers both read errors and decode errors, so any failure logs and
            // returns defaultValue.
            runBlocking(ioDispatcher) {
                val prefKey = stringPreferencesKey(key)
                val preferences = dataStore.data.first()

                if (preferences.contains(prefKey)) {
                    json.decodeFromString(valueTransform(preferences[prefKey]!!))
                } else {
                    defaultValue
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            defaultValue
        }
    }

    // Unlike get, failures here are not caught and reach the caller; the value passed in is
    // returned as is.
    inline fun <reified T> put(key: String, value: T, crossinline valueTransform: (String) -> String = { it }): T {
        runBlocking(ioDispatcher) {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(key)] = valueTransform(json.encodeToString(value))
            }
        }
        return value
    }

    // Same shape as flow, with crypto.decrypt in place of valueTransform.
    inline fun <reified T> flowSecure(key: String, defaultValue: T): Flow<T> {
        return dataStore.data.flowOn(ioDispatcher).map { preferences ->
            val prefKey = stringPreferencesKey(key)
            if (preferences.contains(prefKey)) {
                try {
                    json.decodeFromString(crypto.decrypt(preferences[prefKey]!!))
                } catch (e: Exception) {
                    Timber.e(e)
                    defaultValue
                }
            } else {
                defaultValue
            }
        }
    }

    inline fun <reified T> getSecure(key: String, defaultValue: T): T {
        return try {
            runBlocking(ioDispatcher) {
                val prefKey = stringPreferencesKey(key)
                val preferences = dataStore.data.first()
                if (preferences.contains(prefKey)) {
                    json.decodeFromString(crypto.decrypt(preferences[prefKey]!!))
                } else {
                    defaultValue
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            defaultValue
        }
    }

    // Encryption is applied to the JSON text, matching the decrypt-then-decode order in getSecure
    // and flowSecure.
    inline fun <reified T> putSecure(key: String, value: T): T {
        runBlocking(ioDispatcher) {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(key)] = crypto.encrypt(json.encodeToString(value))
            }
        }
        return value
    }

    fun delete(key: String) {
        runBlocking(ioDispatcher) {
            dataStore.edit { preferences ->
                preferences.remove(stringPreferencesKey(key))
            }
        }
    }

    // A true result only means the key exists; get may still return its default if the stored text
    // fails to decode.
    fun contains(key: String): Boolean {
        return runBlocking(ioDispatcher) {
            dataStore.data.first().contains(stringPreferencesKey(key))
        }
    }
}
