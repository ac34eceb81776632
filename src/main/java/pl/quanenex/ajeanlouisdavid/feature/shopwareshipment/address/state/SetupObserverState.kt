/*
 * Subscribes the activity, as lifecycle owner, to addressViewModel.addressesLiveData and routes
 * each emitted result through NetworkResultProcessor.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.ShopWareAddressActivity
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareAddressActivityState() {
    override fun onAppliedState(stateContext: ShopWareAddressActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            addressViewModel.addressesLiveData.observe(this) { result ->
                NetworkResultProcessor.processNetworkResult(
                    dataState = result,
                    showProgress = { lock() },
                    hideProgress = { unlock() },
                    data = this@with::finishWithOk,
                    showError = { error -> generalErrorHandler(error) }
                )
            }
        }
    }
}
