/*
 * State that asks the activity's view model to load shipping methods; results arrive through the
 * observer that SetupObserverState installs.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.ShopWareShippingActivity

class FetchShippingMethodsState : AbstractShopWareShippingActivityState() {

    override fun onAppliedState(stateContext: ShopWareShippingActivity) {
        super.onAppliedState(stateContext)

        stateContext.viewModel.fetchShippingMethods()
    }
}
