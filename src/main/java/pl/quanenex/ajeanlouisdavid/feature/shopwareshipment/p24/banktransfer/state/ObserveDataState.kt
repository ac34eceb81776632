/*
 * Subscribes the activity to two results from the view model. Loaded payment methods fill the list
 * adapter, and a successful method update finishes the screen with OK. Both results share the same
 * progress lock and error handler.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.ShopWareBankTransferActivity
import pl.melrinex.core.datastate.NetworkResultProcessor

internal class ObserveDataState : AbstractShopWareBankTransferActivityState() {
    override fun onAppliedState(stateContext: ShopWareBankTransferActivity) {
        super.onAppliedState(stateContext)
        // Observers are bound to the activity's lifecycle, so LiveData delivers only while the
        // activity is active and drops the observers when it is destroyed.
        stateContext.viewModel.p24PaymentMethodsLiveData.observe(stateContext) {
            NetworkResultProcessor.processNetworkResult(
                dataState = it,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                data = stateContext.p24PaymentMethodListAdapter::submitList,
                showError = stateContext::generalErrorHandler
            )
        }
        stateContext.viewModel.p24UpdatePaymentMethodsLiveData.observe(stateContext) {
            NetworkResultProcessor.processNetworkResult(
                dataState = it,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                data = stateContext::finishWithOk,
                showError = stateContext::generalErrorHandler
            )
        }
    }
}
