/*
 * Subscribes to the shopping view model's home-tab results for the activity's lifecycle. A
 * successful list is handed to the product-category view model to build its per-category product
 * map, and errors go to the activity's general error handler.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import androidx.lifecycle.LifecycleOwner
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.domain.HomeTabUI
import pl.melrinex.core.datastate.NetworkResultProcessor

class ObserverCommonState : AbstractShopWareHomeActivityState() {
    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            // Each application adds one more observer, so applying this state twice handles each
            // result twice.
            shoppingViewModel.homeTabsLiveData.observe(this as LifecycleOwner) {
                NetworkResultProcessor.processNetworkResult(
                    it,
                    data = ::handleHomeTabsSuccess,
                    showError = ::generalErrorHandler
                )
            }
        }
    }

    private fun handleHomeTabsSuccess(data: List<HomeTabUI>) {
        stateContext.productCategoryViewModel.createProductByCategoryMap(data)
    }
}
