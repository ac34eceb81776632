/*
 * Keeps app flags through HawkManager. A rate-app counter decides whether the rating prompt may
 * appear, and the onboarding and tutorial flags pass straight through.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import pl.melrinex.base.store.AppStateStore
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class AppStateStoreImpl : AppStateStore {
    /**
     * A counter of -1 means the user accepted and blocks the prompt. Each decline adds one, so 0,
     * 1 and 2 allow it and the third decline, reaching 3, stops it.
     */
    override val canRateAppInStore: Boolean
        get() = HawkManager.getRateAppCounter() < 3 && HawkManager.getRateAppCounter() != -1

    /**
     * True only after exactly two declines, when one chance remains.
     */
    override val lastChanceToRateApp: Boolean
        get() = HawkManager.getRateAppCounter() == 2

    override fun onUserDeclinedRateAppInStore() {
        HawkManager.setRateAppCounter(HawkManager.getRateAppCounter() + 1)
    }

    override fun onUserAcceptRateAppInStore() {
        HawkManager.setRateAppCounter(-1)
    }

    override suspend fun setCanShowOnboarding(value: Boolean) {
        HawkManager.setCanShowOnboarding(value)
    }

    override suspend fun getCanShowOnboarding(): Boolean {
        return HawkManager.getCanShowOnboarding()
    }

    override suspend fun setCanShowTutorial(value: Boolean) {
        HawkManager.setCanShowTutorial(value)
    }

    override suspend fun getCanShowTutorial(): Boolean {
        return HawkManager.getCanShowTutorial()
    }
}
