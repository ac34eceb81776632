package pl.quanenex.ajeanlouisdavid.feature.splash.state

import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class GoToNextState :
AbstractSplashActivityState() {

    override fun onAppliedState(
        stateContext:
        SplashActivity
    ) {
        super.onAppliedState(stateContext)
        val shouldTellTheStory =
            HawkManager.getCanShowTutorial()
        // True unless the user has a birthday and also a confirmed or unconfirmed email.
        val shouldAskUserDetails = (stateContext.userStore.hasBirthday &&
                (stateContext.userStore.hasEmail || stateContext.userStore.hasUnconfirmedEmail)
                ).not()
        // The additional details form is chosen only when all three hold: logged in,
        // getCanShowTutorial is true and details are missing. Every other case goes to
        // Home.Start.
        val nextDestination =
            when {
                stateContext.userStore.isLoggedIn &&
                        shouldTellTheStory &&
                        shouldAskUserDetails
                -> PragmatistsDestination.Profile.Additional
                else -> IntegrationDestination.Home.Start
            }
        stateContext.navigator.navigateTo(
            nextDestination,
            true
        )
    }
}
