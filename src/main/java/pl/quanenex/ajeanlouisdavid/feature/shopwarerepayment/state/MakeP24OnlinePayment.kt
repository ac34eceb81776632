/*
 * Opens the Przelewy24 transfer screen for a transaction described by the payment wrapper, and the
 * activity receives its result under REQUEST_CODE.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.ShopWareRepaymentActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.przelewy24.p24lib.transfer.TransferActivity
import pl.przelewy24.p24lib.transfer.request.TrnRequestParams

class MakeP24OnlinePayment(
    private val orderPaymentWrapperUI: OrderPaymentWrapperUI
) : AbstractShopWareRepaymentActivityState() {

    override fun onAppliedState(stateContext: ShopWareRepaymentActivity) {
        super.onAppliedState(stateContext)
        // The last segment of the handlePayment link is passed as the transaction token, and
        // sandbox is turned off.
        val trnUrl = TrnRequestParams.create(orderPaymentWrapperUI.handlePayment.lastSegment)
            .setSandbox(false)

        stateContext.startActivityForResult(
            TransferActivity.getIntentForTrnRequest(stateContext, trnUrl),
            REQUEST_CODE
        )
    }

    companion object {
        /**
         * MakeP24GPayState uses this code as well, so it must not clash with other request codes
         * the activity handles.
         */
        const val REQUEST_CODE = 1012
    }
}
