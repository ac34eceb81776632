/*
 * Starts loading the P24 payment methods once this state is applied.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.ShopWareBankTransferActivity

internal class FetchDataState : AbstractShopWareBankTransferActivityState() {
    override fun onAppliedState(stateContext: ShopWareBankTransferActivity) {
        super.onAppliedState(stateContext)
        // Results come back through viewModel.p24PaymentMethodsLiveData, not as a return value.
        stateContext.viewModel.fetchP24PaymentMethods()
    }
}
