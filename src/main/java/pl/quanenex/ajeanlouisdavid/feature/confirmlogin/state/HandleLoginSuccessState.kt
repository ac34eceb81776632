/*
 * Handles a successful login token. The token is passed to the view model's postLogin step, and
 * then one success event is logged to the app analytics and one to AppsFlyer. Whether the
 * registration events or the login events are sent depends on the confirmation data's newUser
 * flag.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state

import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.quanenex.ajeanlouisdavid.api.model.www.Token
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity

class HandleLoginSuccessState(
    private val token: Token
) : AbstractConfirmLoginActivityState() {

    override fun onAppliedState(stateContext: ConfirmLoginActivity) {
        super.onAppliedState(stateContext)
        stateContext.confirmLoginViewModel.postLogin(token)
        // When newUser is true, the registration pair of events is sent; otherwise the login pair
        // is sent, so exactly one pair goes out each time.
        if (stateContext.confirmLoginData.newUser) {
            stateContext.analytics.sendLog("rejestracja_sukces", null)
            AppsFlyerAnalytics.sendCompleteRegistrationEvent(stateContext)
        } else {
            stateContext.analytics.sendLog("logowanie_sukces", null)
            AppsFlyerAnalytics.sendCompleteLoginEvent(stateContext)
        }
    }
}
