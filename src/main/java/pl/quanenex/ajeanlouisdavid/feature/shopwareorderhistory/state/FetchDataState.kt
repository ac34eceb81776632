/*
 * A state that, once applied to the order history activity, only asks its view model to fetch the
 * order history.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryActivity

class FetchDataState : AbstractShopWareOrderHistoryActivityState() {

    override fun onAppliedState(stateContext: ShopWareOrderHistoryActivity) {
        super.onAppliedState(stateContext)

        stateContext.viewModel.fetchOrderHistory()
    }
}
