/*
 * Keeps app UI state in a Preferences DataStore: a rate-app prompt counter plus onboarding and
 * tutorial flags. Every value is JSON-encoded into a string preference and read or written by
 * blocking on the DataStore's IO dispatcher. The counter starts at 0, each decline adds one, and
 * accepting sets it to -1, which turns off all further prompts.
 */
package pl.quanenex.ajeanlouisdavid.store

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.store.AppStateStore
import timber.log.Timber

internal class AppStateStoreImpl(
    private val dataStoreUtil: DataStoreUtil,
) : AppStateStore {

    override val canRateAppInStore: Boolean
        get() {
            // True only for counter values 0, 1 or 2; both 3 and the accepted sentinel -1 give
            // false.
            val exceedRateAppLimit = 3
            val rateAppCounter = getRateAppCounter()
            return rateAppCounter < exceedRateAppLimit && rateAppCounter != -1
        }

    override val lastChanceToRateApp: Boolean
        get() {
            val rateAppCounter = getRateAppCounter()
            // After two declines the counter is 2, the last value for which canRateAppInStore
            // still allows a prompt.
            val lastChance = 2
            return rateAppCounter == lastChance
        }

    override fun onUserDeclinedRateAppInStore() {
        // The read and the write are two separate blocking DataStore operations.
        val currentCounter = getRateAppCounter()
        setRateAppCounter(currentCounter + 1)
    }

    override fun onUserAcceptRateAppInStore() {
        setRateAppCounter(-1)
    }

    private fun getRateAppCounter(): Int = readValue(RATE_APP_COUNTER_KEY, 0)
    private fun setRateAppCounter(value: Int) = writeValue(RATE_APP_COUNTER_KEY, value)

    override suspend fun setCanShowOnboarding(value: Boolean) {
        writeValue(CAN_SHOW_ONBOARDING_KEY, value)
    }

    override suspend fun getCanShowOnboarding(): Boolean {
        return readValue(CAN_SHOW_ONBOARDING_KEY, true)
    }

    override suspend fun setCanShowTutorial(value: Boolean) {
        writeValue(CAN_SHOW_TUTORIAL_KEY, value)
    }

    override suspend fun getCanShowTutorial(): Boolean {
        return readValue(CAN_SHOW_TUTORIAL_KEY, true)
    }

    // Values are stored as JSON strings; a missing key or a failed read yields the default.
    private inline fun <reified T> readValue(key: String, defaultValue: T): T = try {
        // Blocks the calling thread, even when called from the suspend getters.
        runBlocking(dataStoreUtil.ioDispatcher) {
            val preferencesKey = stringPreferencesKey(key)
            val preferences = dataStoreUtil.dataStore.data.first()
            if (preferences.contains(preferencesKey)) {
                // The contains check above guarantees a stored string here.
                dataStoreUtil.json.decodeFromString<T>(preferences[preferencesKey]!!)
            } else {
                defaultValue
            }
        }
    } catch (e: Exception) {
        // A value that cannot be decoded as T also falls back to the default.
        Timber.e(e)
        defaultValue
    }

    private inline fun <reified T> writeValue(key: String, value: T) {
        // Unlike readValue, failures here are not caught and reach the caller.
        runBlocking(dataStoreUtil.ioDispatcher) {
            dataStoreUtil.dataStore.edit { preferences ->
                preferences[stringPreferencesKey(key)] = dataStoreUtil.json.encodeToString(value)
            }
        }
    }

    companion object {
        private const val RATE_APP_COUNTER_KEY = "RATE_APP_COUNTER"

        private const val CAN_SHOW_ONBOARDING_KEY = "CAN_SHOW_ONBOARDING"
        private const val CAN_SHOW_TUTORIAL_KEY = "CAN_SHOW_TUTORIAL"
    }
}
