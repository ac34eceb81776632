/*
 * Applying this state asks the cart view model to refresh the user read from HawkManager; it
 * changes no views itself.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartFragment
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class RefreshUserState : AbstractShopWareCartFragmentState() {

    override fun onAppliedState(stateContext: ShopWareCartFragment) {
        super.onAppliedState(stateContext)

        stateContext.shopWareCartViewModel.refreshUser(HawkManager.getUser())
    }
}
