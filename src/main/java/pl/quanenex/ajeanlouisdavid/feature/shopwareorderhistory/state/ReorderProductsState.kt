/*
 * A state holding one order history item. Applying it runs the base handling first and then passes
 * that item to the view model's reorder call.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI

class ReorderProductsState(private val orderHistoryItemUI: OrderHistoryItemUI) : AbstractShopWareOrderHistoryActivityState() {

    override fun onAppliedState(stateContext: ShopWareOrderHistoryActivity) {
        super.onAppliedState(stateContext)

        stateContext.viewModel.reorder(orderHistoryItemUI)
    }
}
