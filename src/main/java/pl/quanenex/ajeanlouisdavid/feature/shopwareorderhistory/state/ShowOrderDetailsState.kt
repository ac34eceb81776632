/*
 * Opens the order details screen for one history entry: when this state is applied to the order
 * history activity, it first runs the base state's handling, then starts the details activity with
 * the entry put in the intent.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.ShopWareOrderHistoryDetailsActivity

class ShowOrderDetailsState(
        private val orderHistoryItemUI: OrderHistoryItemUI
) : AbstractShopWareOrderHistoryActivityState() {

    override fun onAppliedState(stateContext: ShopWareOrderHistoryActivity) {
        super.onAppliedState(stateContext)

        stateContext.startActivity(
                ShopWareOrderHistoryDetailsActivity.intent(
                        stateContext,
                        orderHistoryItemUI
                )
        )
    }

}
