/*
 * Starts the Przelewy24 Google Pay flow for the activity's order. Its parameters come from the
 * merchant id and the order's price, currency and sandbox flag. The registrar is called by the
 * library with a Google Pay token, and it passes the order id, the selected payment method id, the
 * token and the library's callback to the view model. The result comes back to the activity under
 * the transfer state's request code.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.ShopWareRepaymentActivity
import pl.przelewy24.p24lib.google_pay.GooglePayActivity
import pl.przelewy24.p24lib.google_pay.GooglePayParams
import pl.przelewy24.p24lib.google_pay.GooglePayTransactionRegistrar

class MakeP24GPayState(
    private val merchantId: Int
) : AbstractShopWareRepaymentActivityState() {

    override fun onAppliedState(stateContext: ShopWareRepaymentActivity) {
        super.onAppliedState(stateContext)
        // requireNotNull is run when the token arrives, not when the state is applied, and it
        // throws if no payment method is set by then.
        val payTransactionRegistrar  = GooglePayTransactionRegistrar { googlePayToken: String, callback: GooglePayTransactionRegistrar.GooglePayTransactionRegistrarCallback ->
            stateContext.repaymentViewModel.handleGooglePay(
                stateContext.orderHistoryItem.id,
                requireNotNull(stateContext.paymentMethod).id,
                googlePayToken,
                callback
            )
        }
        val googlePayParams: GooglePayParams = GooglePayParams.create(
            merchantId,
            stateContext.orderHistoryItem.googlePayPrice,
            stateContext.orderHistoryItem.googlePayCurrency
        ).setSandbox(stateContext.orderHistoryItem.googlePaySandbox)

        // Because the transfer flow's request code is reused, the activity cannot tell a Google
        // Pay result from a transfer result by request code alone.
        stateContext.startActivityForResult(
            GooglePayActivity.getStartIntent(
                stateContext,
                googlePayParams,
                payTransactionRegistrar
            ),
            MakeP24OnlinePayment.REQUEST_CODE
        )
    }
}
