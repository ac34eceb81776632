/*
 * Once applied and after the base handling, stores true through HawkManager.saveSearchAnim and
 * deletes the stored ShopWare comment.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.state

import pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class CleanUpState :
AbstractSplashActivityState() {

    override fun onAppliedState(
        stateContext:
        SplashActivity
    ) {
        super.onAppliedState(stateContext)
        HawkManager.saveSearchAnim(true)
        HawkManager.deleteShopWareComment()
    }
}
