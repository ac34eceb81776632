/*
 * Ends the summary flow by opening the payment status screen with the given status, the view
 * model's analytics purchase log and an optional order payment wrapper, then calling finishWithOk.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.ShopWareOrderPaymentStatusActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI

class HandleStatusState(
    private val paymentStatus: P24PaymentStatusUI,
    private val orderPaymentWrapper: OrderPaymentWrapperUI? = null,
) : AbstractShopWareSummaryActivityState() {

    override fun onAppliedState(stateContext: ShopWareSummaryActivity) {
        super.onAppliedState(stateContext)
        stateContext.startActivity(
            ShopWareOrderPaymentStatusActivity.intent(
                stateContext,
                paymentStatus,
                stateContext.viewModel.analyticsPurchaseLog,
                orderPaymentWrapper?.copy(
                    dateOfDelivery = stateContext.summaryWrapper.shippingMethod.dateOfDelivery,
                )
            )
        )
        // Runs after startActivity, so the status screen is launched before this activity closes.
        stateContext.finishWithOk()
    }
}
