/*
 * Keeps the time of the last login prompt, in epoch milliseconds, as a JSON-encoded string in a
 * preferences DataStore, and decides when to prompt again. Reading and writing the property block
 * the calling thread on the store's IO dispatcher. maybeGoToLoginPrompt does nothing for logged-in
 * users or while the tutorial can show; otherwise it prompts at most once per DELAY_DAYS,
 * recording the time before calling back.
 */
package pl.quanenex.ajeanlouisdavid.store

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.joda.time.DateTime
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.loginprompt.LoginPromptStore
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.base.store.UserPresence
import timber.log.Timber

class LoginPromptStoreImpl @Inject constructor(
    private val userPresence: UserPresence,
    private val appStateStore: AppStateStore,
    private val store: DataStoreUtil,
) : LoginPromptStore {
    override var lastLoginPrompt: Long
        get() {
        // Stays 0 when the key is missing or reading or decoding throws, so failures count as
        // never prompted.
        var lastLoginPrompt = 0L
        try {
            lastLoginPrompt = runBlocking(store.ioDispatcher) {
                val key = stringPreferencesKey(LAST_LOGIN_PROMPT)
                val preferences = store.dataStore.data.first()
                if (preferences.contains(key)) {
                    store.json.decodeFromString<Long>(preferences[key]!!)
                } else {
                    0L
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return lastLoginPrompt
    }

        set(value) {
        runBlocking(store.ioDispatcher) {
            store.dataStore.edit { preferences ->
                val key = stringPreferencesKey(LAST_LOGIN_PROMPT)
                preferences[key] = store.json.encodeToString(value)
            }
        }
    }

    override suspend fun maybeGoToLoginPrompt(onGoToLogin: () -> Unit) {
        if (userPresence.isLoggedIn) return
        if (appStateStore.getCanShowTutorial()) return
        // A stored 0 is the epoch, so the first eligible call prompts; a prompt at noon allows the
        // next one only after noon the following day.
        if (DateTime(lastLoginPrompt)
                .plusDays(DELAY_DAYS)
                .isBeforeNow
        ) {
            // Saved before the callback runs, so the delay starts even if the callback throws.
            lastLoginPrompt = DateTime.now().millis
            onGoToLogin()
        }
    }
}

// Minimum number of days between two login prompts
private const val DELAY_DAYS = 1
private const val LAST_LOGIN_PROMPT = "LAST_LOGIN_PROMPT"
