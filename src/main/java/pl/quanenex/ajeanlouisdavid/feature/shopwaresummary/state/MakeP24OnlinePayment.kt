/*
 * Opens the P24 transfer activity for an order whose payment was already handled, building the
 * transaction request from the last segment of handlePayment and waiting for the result under
 * REQUEST_CODE.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state

import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.przelewy24.p24lib.transfer.TransferActivity
import pl.przelewy24.p24lib.transfer.request.TrnRequestParams

class MakeP24OnlinePayment(private val orderPaymentWrapperUI: OrderPaymentWrapperUI) : AbstractShopWareSummaryActivityState() {
    companion object {
        /**
         * Shared with MakeP24GPayState, so one result handler receives both P24 flows.
         */
        const val REQUEST_CODE = 1012
    }

    override fun onAppliedState(stateContext: ShopWareSummaryActivity) {
        super.onAppliedState(stateContext)
        val params = TrnRequestParams
            .create(orderPaymentWrapperUI.handlePayment.lastSegment)
            .setSandbox(false)

        stateContext.startActivityForResult(
            TransferActivity.getIntentForTrnRequest(
                stateContext,
                params
            ), REQUEST_CODE
        )
    }

}
