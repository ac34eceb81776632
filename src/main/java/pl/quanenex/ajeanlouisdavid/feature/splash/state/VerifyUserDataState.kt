package pl.quanenex.ajeanlouisdavid.feature.splash.state

import pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity
import pl.quanenex.ajeanlouisdavid.util.HawkManager

import timber.log.Timber

class VerifyUserDataState :
    AbstractSplashActivityState() {

    override fun onAppliedState(
        stateContext:
        SplashActivity
    ) {
        super.onAppliedState(stateContext)

        // Any one of these forces a logout: a missing first name, last name or phone, or an empty
        // Pragmatists token. The session is kept only when all four checks pass.
        val listOfConditions = listOf(
            (!stateContext.userStore.hasFirstName),
            (!stateContext.userStore.hasLastName),
            (!stateContext.userStore.hasPhone),
            stateContext.tokenStore.emptyPragmatistsToken
        )

        if (listOfConditions.any { it }) {
            Timber.d("Logging out user due to missing data")
            HawkManager.deleteUser()
        } else {
            Timber.d("User data OK")
        }
    }
}
