/*
 * Runs only the shared base-class handling when applied and adds no steps of its own.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment

class SetupViewState : AbstractShopWareStartFragmentState() {

    override fun onAppliedState(stateContext: ShopWareStartFragment) {
        super.onAppliedState(stateContext)
    }
}
