/*
 * When applied, runs the base handler and then shows ShopWareReorderFragment in the reorder
 * activity.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.ShopWareReorderActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment.ShopWareReorderFragment

internal class SetupViewState : AbstractShopWareReorderActivityState() {

    override fun onAppliedState(stateContext: ShopWareReorderActivity) {
        super.onAppliedState(stateContext)

        stateContext.switchFragment(ShopWareReorderFragment::class.java)
    }
}
