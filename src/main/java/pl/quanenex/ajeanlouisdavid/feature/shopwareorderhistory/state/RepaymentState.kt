/*
 * A state that opens the repayment screen for one order history item. It starts
 * ShopWareRepaymentActivity for a result under that activity's REQUEST_CODE, so the order history
 * activity gets the outcome back with that code. SetupViewState sets this state from the adapter's
 * repayment listener.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.ShopWareRepaymentActivity

class RepaymentState(private val orderHistoryItemUI: OrderHistoryItemUI) : AbstractShopWareOrderHistoryActivityState() {

    override fun onAppliedState(stateContext: ShopWareOrderHistoryActivity) {
        super.onAppliedState(stateContext)

        stateContext.startActivityForResult(
            ShopWareRepaymentActivity.intent(stateContext, orderHistoryItemUI),
            ShopWareRepaymentActivity.REQUEST_CODE
        )
    }
}
