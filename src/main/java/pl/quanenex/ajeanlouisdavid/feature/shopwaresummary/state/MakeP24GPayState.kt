/*
 * Launches the P24 Google Pay activity for the current summary, using a merchantId supplied by the
 * caller. The registrar lambda is handed to the library, which calls it with a transaction token
 * and a callback; the view model then creates the order and reports back through that callback.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state

import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity
import pl.przelewy24.p24lib.google_pay.GooglePayActivity
import pl.przelewy24.p24lib.google_pay.GooglePayParams
import pl.przelewy24.p24lib.google_pay.GooglePayTransactionRegistrar

class MakeP24GPayState(private val merchantId: Int) : AbstractShopWareSummaryActivityState() {
    override fun onAppliedState(stateContext: ShopWareSummaryActivity) {
        super.onAppliedState(stateContext)
        val trnRegistrar = GooglePayTransactionRegistrar { trnToken, p24GPayCallback ->
            stateContext.viewModel.createOrderAndHandleGooglePay(
                stateContext.summaryWrapper, trnToken, p24GPayCallback
            )
        }

        val params = GooglePayParams
            .create(
                merchantId,
                stateContext.summaryWrapper.googlePayPrice,
                stateContext.summaryWrapper.googlePayCurrency
            )
            .setSandbox(stateContext.summaryWrapper.googlePaySandbox)

        stateContext.startActivityForResult(
            GooglePayActivity.getStartIntent(
                stateContext,
                params,
                trnRegistrar
            ), MakeP24OnlinePayment.REQUEST_CODE
        )
    }
}
