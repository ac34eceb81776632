/*
 * State that opens the repayment screen for the displayed order, started for a result so the
 * details activity can receive the outcome under ShopWareRepaymentActivity.REQUEST_CODE.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.ShopWareOrderHistoryDetailsActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.ShopWareRepaymentActivity

class RepaymentState : AbstractShopWareOrderHistoryDetailsActivityState() {
    override fun onAppliedState(stateContext: ShopWareOrderHistoryDetailsActivity) {
        super.onAppliedState(stateContext)

        stateContext.startActivityForResult(
            ShopWareRepaymentActivity.intent(
                stateContext,
                stateContext.orderHistoryItemUI
            ),
            ShopWareRepaymentActivity.REQUEST_CODE
        )
    }
}
