/*
 * Applied on the splash screen once user data has loaded, this state persists the user with the
 * current tokens, reports the login to analytics, saves the shop context token, starts InfoService
 * and then hands over to GoToNextState. Every step reads from the UserDataWrapper given at
 * construction.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.state.user

import androidx.core.app.NotificationManagerCompat
import pl.quanenex.ajeanlouisdavid.api.model.www.Token
import pl.quanenex.ajeanlouisdavid.api.model.www.UserResponse
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.util.JldUserUtil
import pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.UserDataWrapper
import pl.quanenex.ajeanlouisdavid.feature.splash.state.AbstractSplashActivityState
import pl.quanenex.ajeanlouisdavid.feature.splash.state.GoToNextState
import pl.quanenex.ajeanlouisdavid.info.InfoService
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.quanenex.ajeanlouisdavid.util.HawkManager

internal class HandleUserState(
    private val userDataWrapper: UserDataWrapper
) : AbstractSplashActivityState() {
    override fun onAppliedState(stateContext: SplashActivity) {
        super.onAppliedState(stateContext)

        // The three handlers run in this order before InfoService starts and before the state
        // switch, so user and token data are stored before the next state is applied.
        handleUserResponse(userDataWrapper.userResponse)
        handleSummaryBookingList(userDataWrapper.summaryBookingList)
        handleShopWareUserContext(userDataWrapper.shopWareLoggedInContext)

        InfoService.start(stateContext)

        stateContext.setState(GoToNextState())
    }

    /**
     * stateContext here is not a parameter but the member inherited from
     * AbstractSplashActivityState; the user is persisted together with a Token built from the
     * access and refresh tokens currently in its tokenStore.
     */
    private fun handleUserResponse(userResponse: UserResponse) {
        JldUserUtil.persist(
            userResponse, Token(
                stateContext.tokenStore.pragmatistsToken.accessToken,
                stateContext.tokenStore.pragmatistsToken.refreshToken
            )
        )
        // Login is reported with the zenvoto identifier and whether notifications are currently
        // enabled for the app.
        stateContext.analytics.login(
            userResponse.identifiers.zenvoto,
            NotificationManagerCompat.from(stateContext).areNotificationsEnabled()
        )
    }

    /**
     * Same HawkManager call as the anonymous path, here fed the context produced by the shop login
     * in SplashUserUseCase.
     */
    private fun handleShopWareUserContext(shopWareLoggedInContext: ShopWareContext) {
        HawkManager.saveShopWareToken(shopWareLoggedInContext)
    }

    // The reservation list is currently not used during splash.
    private fun handleSummaryBookingList(summaryBookingList: List<SummaryBooking>) {
    }
}
