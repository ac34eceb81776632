/*
 * When the splash flow holds only an anonymous shop context, this state saves that context's token
 * through HawkManager and then moves the splash activity on to GoToNextState.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.state.anonymous

import pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.quanenex.ajeanlouisdavid.feature.splash.state.AbstractSplashActivityState
import pl.quanenex.ajeanlouisdavid.feature.splash.state.GoToNextState
import pl.quanenex.ajeanlouisdavid.util.HawkManager

internal class HandleAnonymousState(
    private val shopWareContext: ShopWareContext
) : AbstractSplashActivityState() {
    override fun onAppliedState(stateContext: SplashActivity) {
        super.onAppliedState(stateContext)

        handleAnonymousShopWareContext(shopWareContext)

        // The token is written before the switch, so it is already stored by the time
        // GoToNextState is applied.
        stateContext.setState(GoToNextState())
    }

    private fun handleAnonymousShopWareContext(shopWareContext: ShopWareContext) {
        HawkManager.saveShopWareToken(shopWareContext)
    }
}
