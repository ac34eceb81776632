/*
 * Stores a signed-in user and an anonymous user as encrypted JSON strings in a preferences
 * DataStore, under separate keys. It exposes them as blocking properties and as flows. The read
 * and write helpers block on the IO dispatcher and decrypt or encrypt with the shared crypto, and
 * createFlow maps every DataStore emission the same way. Login state comes from the token store,
 * while several members also update the shared UserPresence memo as a side effect. Decoding
 * failures fall back to a default User instead of throwing.
 */
package pl.quanenex.ajeanlouisdavid.store

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.store.TokenStore
import pl.melrinex.base.store.UserPresence
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.domain.UserMarketingChannel
import pl.melrinex.user_data.store.UserStore
import timber.log.Timber

internal class UserStoreImpl(
    private val tokenStore: TokenStore,
    private val dataStore: DataStoreUtil,
) : UserStore {

    override fun deleteUser() {
        // Removes only the signed-in user; the anonymous profile and the token store are left
        // untouched.
        dataStore.delete(USER_KEY)
        UserPresence.isLoggedInMemo = false
    }

    override val userFlow: Flow<User> = createFlow(USER_KEY, User())

    /**
     * The emitted user is ignored, so each DataStore emission only re-checks the token store.
     */
    override val isLoggedInFlow: Flow<Boolean> = userFlow.map { isLoggedIn }

    override val isLoggedIn: Boolean
        get() {
        // Login is decided by the token, not by whether a user is stored, and every read also
        // refreshes the memo.
        val isLoggedIn = tokenStore.validPragmatistsToken
        UserPresence.isLoggedInMemo = isLoggedIn
        return isLoggedIn
    }

    override val isUserMen: Boolean
        get() {
        return user.isUserMen
    }

    override var user: User
        get() = User().let { none ->
            read(USER_KEY, none).also {
                // Identity check against the fresh default: read returns that same instance only
                // when the key is missing or decoding fails, so the memo becomes true only for a
                // decoded user and is never cleared here.
                if (it !== none) UserPresence.isLoggedInMemo = true
            }
        }
        set(value) {
            write(USER_KEY, value)
            // Saving a user marks the memo logged in regardless of the token.
            UserPresence.isLoggedInMemo = true
        }

    /**
     * Each has* getter does a full blocking read and decrypt, so checking several fields reads
     * storage once per call.
     */
    override val hasFirstName: Boolean
        get() = user.firstName != null
    override val hasLastName: Boolean
        get() = user.lastName != null

    override val hasPhone: Boolean
        get() = user.phone != null
    override val hasBirthday: Boolean
        get() = user.birthday != null
    override val hasEmail: Boolean
        get() = user.email != null
    override val hasUnconfirmedEmail: Boolean
        get() = user.unconfirmedEmail != null
    override val hasFavSalon: Boolean
        get() = user.preferredSalon != null

    /**
     * A null consent list or a missing EMAIL entry both yield false; with duplicate entries the
     * first match wins.
     */
    override val hasEmailMarketingConsent: Boolean
        get() =
            user.marketingConsents?.find { it.channel == UserMarketingChannel.EMAIL }?.granted ?: false
    /**
     * SMS consent is read from the TELEMARKETING channel.
     */
    override val hasSmsMarketingConsent: Boolean
        get() = user.marketingConsents?.find { it.channel == UserMarketingChannel.TELEMARKETING }?.granted ?: false

    /**
     * Unlike user, reading or writing the anonymous profile never touches the login memo.
     */
    override var anonymous: User
        get() = read(ANONYMOUS_USER_KEY, User())
        set(value) = write(ANONYMOUS_USER_KEY, value)

    // Emits the decrypted user stored under the key, or the default when it is missing or unreadable.
    private fun createFlow(key: String, defaultValue: User): Flow<User> {
        val crypto = dataStore.crypto
        return dataStore.dataStore.data
            .flowOn(dataStore.ioDispatcher)
            .map { preferences ->
                val preferencesKey = stringPreferencesKey(key)
                if (preferences.contains(preferencesKey)) {
                    try {
                        // The contains check above ensures the value exists. Errors are caught
                        // inside map, so a bad emission yields the default and the flow keeps
                        // collecting.
                        dataStore.json.decodeFromString<User>(crypto.decrypt(preferences[preferencesKey]!!))
                    } catch (e: Exception) {
                        Timber.e(e)
                        defaultValue
                    }
                } else {
                    defaultValue
                }
            }
    }

    // Reads and decrypts the user stored under the key; falls back to the default on any failure.
    private fun read(key: String, defaultValue: User): User {
        val crypto = dataStore.crypto
        return try {
            // Blocks the calling thread until the first preferences snapshot is read and decoded.
            runBlocking(dataStore.ioDispatcher) {
                val preferencesKey = stringPreferencesKey(key)
                val preferences = dataStore.dataStore.data.first()
                if (preferences.contains(preferencesKey)) {
                    dataStore.json.decodeFromString<User>(crypto.decrypt(preferences[preferencesKey]!!))
                } else {
                    defaultValue
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            defaultValue
        }
    }

    // Serializes the user to JSON and stores it encrypted under the key.
    private fun write(key: String, value: User) {
        val crypto = dataStore.crypto
        // There is no try/catch here, so serialization, encryption or edit failures reach the
        // caller.
        runBlocking(dataStore.ioDispatcher) {
            dataStore.dataStore.edit { preferences ->
                val preferencesKey = stringPreferencesKey(key)
                val encoded = dataStore.json.encodeToString<User>(value)
                preferences[preferencesKey] = crypto.encrypt(encoded)
            }
        }
    }

    companion object {
        private const val ANONYMOUS_USER_KEY = "anonymous_user"
        private const val USER_KEY = "user"
    }
}
