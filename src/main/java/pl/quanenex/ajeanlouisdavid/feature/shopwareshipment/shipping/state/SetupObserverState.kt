/*
 * Subscribes the activity to the view model's two LiveData streams, both bound to the activity's
 * lifecycle. Shipping-method results feed the list adapter, while a successful parcel-locker
 * update closes the screen with the updated method. Both streams drive the same swipe-refresh
 * spinner and send errors to the activity's general handler, so a request in flight on either
 * stream shows progress.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.ShopWareShippingActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareShippingActivityState() {

    override fun onAppliedState(stateContext: ShopWareShippingActivity) {
        super.onAppliedState(stateContext)

        // The bound reference reads stateContext.adapter right away, so the adapter must already
        // be assigned, which SetupViewState does before applying this state.
        stateContext.viewModel.shippingMethodLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                data = stateContext.adapter::submitList,
                showProgress = {
                    stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
                },
                hideProgress = {
                    stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                },
                showError = stateContext::generalErrorHandler
            )
        }

        stateContext.viewModel.updateInPostParcelLockLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                data = this::handleUpdateInPostSuccess,
                showProgress = {
                    stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
                },
                hideProgress = {
                    stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                },
                showError = stateContext::generalErrorHandler
            )
        }
    }

    /**
     * Uses the state's own stateContext property rather than the onAppliedState parameter, and is
     * reached only after the update request succeeds.
     */
    private fun handleUpdateInPostSuccess(shippingMethodUI: ShippingMethodUI) {
        stateContext.finishWithOk(shippingMethodUI)
    }
}
