/*
 * Observes addressesLiveData with the activity as lifecycle owner and passes each result to
 * NetworkResultProcessor. The progress callback calls lock() and hiding progress calls the
 * activity's unlock(). A data result goes to finishWithOk, which ends the screen, and an error
 * goes to generalErrorHandler.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.ShopWareAddressListActivity
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareAddressListActivityState() {

    override fun onAppliedState(stateContext: ShopWareAddressListActivity) {
        super.onAppliedState(stateContext)

        stateContext.addressListViewModel.addressesLiveData.observe(stateContext) { data ->
            NetworkResultProcessor.processNetworkResult(data,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                data = stateContext::finishWithOk,
                showError = stateContext::generalErrorHandler
            )
        }
    }
}
