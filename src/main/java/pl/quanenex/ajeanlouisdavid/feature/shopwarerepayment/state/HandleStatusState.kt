/*
 * When applied, this state opens the order payment status screen with the given status, a purchase
 * log built from the order, and the optional payment wrapper. It then calls finishWithOk on the
 * repayment activity.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.ShopWareOrderPaymentStatusActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.ShopWareRepaymentActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI

class HandleStatusState(
    private val paymentStatus: P24PaymentStatusUI,
    private val orderPaymentWrapper: OrderPaymentWrapperUI? = null
) : AbstractShopWareRepaymentActivityState() {

    override fun onAppliedState(stateContext: ShopWareRepaymentActivity) {
        super.onAppliedState(stateContext)

        with(stateContext) {
            // The status screen is started before this activity is finished, so the activity is
            // still a valid context for the intent.
            startActivity(
                ShopWareOrderPaymentStatusActivity.intent(
                    this,
                    paymentStatus,
                    orderHistoryItem.createAnalyticsPurchaseLog(),
                    orderPaymentWrapper
                )
            )
            finishWithOk()
        }
    }
}
