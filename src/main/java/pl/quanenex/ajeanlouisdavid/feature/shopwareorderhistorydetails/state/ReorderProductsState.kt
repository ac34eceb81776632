/*
 * State applied when the user chooses to order again; it asks the view model to reorder the
 * products of the displayed order.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.ShopWareOrderHistoryDetailsActivity

class ReorderProductsState : AbstractShopWareOrderHistoryDetailsActivityState() {
    override fun onAppliedState(stateContext: ShopWareOrderHistoryDetailsActivity) {
        super.onAppliedState(stateContext)

        stateContext.viewModel.reorder(stateContext.orderHistoryItemUI)
    }
}
