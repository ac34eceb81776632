/*
 * Observes the payment status LiveData with the activity as lifecycle owner. Each data result
 * becomes three states in order: voucher refresh, view refresh, then analytics; errors go to the
 * general handler.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.state

import androidx.lifecycle.Observer

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.ShopWareOrderPaymentStatusActivity
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareOrderPaymentStatusActivityState() {

    override fun onAppliedState(stateContext: ShopWareOrderPaymentStatusActivity) {
        super.onAppliedState(stateContext)
        // Each call adds another observer, so this state should be applied once to avoid duplicate
        // states for each result.
        stateContext.orderPaymentViewModel.checkPaymentStatusLiveData.observe(stateContext, Observer { result ->
            NetworkResultProcessor.processNetworkResult(result,
                data = {
                    stateContext.setState(RefreshVoucherCountState())
                    stateContext.setState(RefreshViewState(it))
                    stateContext.setState(SendAnalyticsState(it))
                },
                showError = stateContext::generalErrorHandler)
        })
    }
}
