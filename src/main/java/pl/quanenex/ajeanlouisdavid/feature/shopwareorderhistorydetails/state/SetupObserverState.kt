/*
 * Subscribes the activity to the view model's reorder results, tied to the activity's lifecycle.
 * Each result goes through NetworkResultProcessor, which shows or hides progress, reports errors
 * via generalErrorHandler, or opens the cart on success.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.state

import pl.melrinex.base.navigator.PrestashopDestination
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.ShopWareOrderHistoryDetailsActivity
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareOrderHistoryDetailsActivityState() {
    override fun onAppliedState(stateContext: ShopWareOrderHistoryDetailsActivity) {
        super.onAppliedState(stateContext)

        stateContext.viewModel.reorderLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                noData = ::handleReorderSuccess,
                showError = stateContext::generalErrorHandler
            )
        }
    }

    /**
     * A successful reorder carries no payload, so it arrives through the noData callback and just
     * navigates to the cart.
     */
    private fun handleReorderSuccess() {
        stateContext.navigator.navigateTo(PrestashopDestination.Cart)
    }
}
