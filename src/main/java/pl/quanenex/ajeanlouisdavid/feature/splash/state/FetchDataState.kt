package pl.quanenex.ajeanlouisdavid.feature.splash.state

import pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity

class FetchDataState :
AbstractSplashActivityState() {

    override fun onAppliedState(
        stateContext:
        SplashActivity
    ) {
        super.onAppliedState(stateContext)
        // Anonymous users fetch without a token. Logged-in users pass the token read through
        // accessToken.
        if (stateContext.userStore.isLoggedIn.not()) {
            stateContext.splashViewModel.fetchDataForAnonymous()
        } else {
            stateContext.splashViewModel.fetchDataForUser(
                stateContext.tokenStore.pragmatistsToken.accessToken!!
            )
        }
    }
}
