/*
 * Sends a logged-out user to the login prompt at most once per delay period. It skips logged-in
 * users and cases where the tutorial may still show, then compares the stored time of the last
 * prompt against the delay.
 */
package pl.quanenex.ajeanlouisdavid.refactor.loginprompt

import javax.inject.Inject
import org.joda.time.DateTime
import pl.melrinex.base.loginprompt.LoginPrompt
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.base.store.UserPresence
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class LoginPromptImpl @Inject constructor(
    private val navigator: Navigator,
    private val userPresence: UserPresence,
    private val appStateStore: AppStateStore,
) : LoginPrompt {

    /**
     * Epoch milliseconds kept in HawkManager rather than in this object, so every instance reads
     * the same value.
     */
    override var lastLoginPrompt: Long
        get() = HawkManager.getLoginPrompt()
        set(value) {
            HawkManager.saveLoginPrompt(value)
        }

    override suspend fun maybeGoToLoginPrompt() {
        val isLoggedIn = userPresence.isLoggedIn
        if (isLoggedIn) return

        val canShowTutorial = appStateStore.getCanShowTutorial()
        if (canShowTutorial) return

        val loginPromptDateTime = DateTime(lastLoginPrompt)
        // With a one-day delay, a prompt last shown 30 hours ago passes and one shown 20 hours ago
        // does not; the time is saved before navigating, so repeated calls don't prompt again.
        if (loginPromptDateTime.plusDays(DELAY_DAYS).isBeforeNow) {
            lastLoginPrompt = DateTime.now().millis
            navigator.navigateTo(IntegrationDestination.LoginPrompt)
        }
    }
}
