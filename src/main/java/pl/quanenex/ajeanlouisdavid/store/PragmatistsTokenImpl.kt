/*
 * Keeps an access token and a refresh token behind blocking property accessors over a
 * DataStoreUtil. Each getter and setter runs a coroutine with runBlocking on the store's IO
 * dispatcher, so the calling thread waits for the data store. Getters log any failure through
 * Timber and return null, while setters let exceptions propagate to the caller. deleteToken is the
 * only suspending member and removes both keys through the store helper.
 */
package pl.quanenex.ajeanlouisdavid.store

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.store.PragmatistsToken
import timber.log.Timber

// Tokens are stored JSON-encoded and encrypted in the preferences data store.
class PragmatistsTokenImpl(private val store: DataStoreUtil) : PragmatistsToken {
	/**
	 * Key names in the preferences store; the getters, setters and deleteToken must all use the
	 * same strings.
	 */
	companion object {
		private const val ACCESS_TOKEN = "ACCESS_TOKEN"
		private const val REFRESH_TOKEN = "REFRESH_TOKEN"
	}
	
	override fun isValid(): Boolean {
		return super.isValid()
	}
	
	override val bearerAccessToken: String
		get() = super.bearerAccessToken
	
	override var accessToken: String?
		get() {
			val crypto = store.crypto
			var value: String? = null
			try {
				// Reads one snapshot via first(). A missing key yields null, and a decrypt or
				// decode error falls into the catch below, so the getter also returns null.
				value = runBlocking(store.ioDispatcher) {
					val key = stringPreferencesKey(ACCESS_TOKEN)
					val preferences = store.dataStore.data.first()
					if (preferences.contains(key)) {
						val stringValue: String = preferences[key]!!
						store.json.decodeFromString<String?>(crypto.decrypt(stringValue))
					} else {
						null
					}
				}
			} catch (e: Exception) {
				Timber.e(e)
			}
			return value
		}
		set(value) {
			val crypto = store.crypto
			runBlocking(store.ioDispatcher) {
				store.dataStore.edit { mutablePreferences ->
					val key = stringPreferencesKey(name = ACCESS_TOKEN)
					// A null token is still encoded as JSON and encrypted rather than removing the
					// key, so the getter later decodes it back to null.
					val encodeToString = store.json.encodeToString(value)
					mutablePreferences[key] = crypto.encrypt(encodeToString)
				}
			}
		}
	
	override var refreshToken: String?
		get() {
			val crypto = store.crypto
			var value: String? = null
			try {
				value = runBlocking(store.ioDispatcher) {
					val key = stringPreferencesKey(REFRESH_TOKEN)
					val preferences = store.dataStore.data.first()
					if (preferences.contains(key)) {
						val stringValue: String = preferences[key]!!
						store.json.decodeFromString<String?>(crypto.decrypt(stringValue))
					} else {
						null
					}
				}
			} catch (e: Exception) {
				Timber.e(e)
			}
			return value
		}
		set(value) {
			val crypto = store.crypto
			runBlocking(store.ioDispatcher) {
				store.dataStore.edit { mutablePreferences ->
					val key = stringPreferencesKey(name = REFRESH_TOKEN)
					val encodeToString = store.json.encodeToString(value)
					mutablePreferences[key] = crypto.encrypt(encodeToString)
				}
			}
		}
	
	/**
	 * Being suspend, this must be called from a coroutine, unlike the blocking property accessors.
	 */
	override suspend fun deleteToken() {
		store.delete(ACCESS_TOKEN)
		store.delete(REFRESH_TOKEN)
	}
}
