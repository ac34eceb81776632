/*
 * Common base for every state of the order-history details activity, which binds ActivityState to
 * ShopWareOrderHistoryDetailsActivity as its context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistorydetails.ShopWareOrderHistoryDetailsActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareOrderHistoryDetailsActivityState:
    ActivityState<ShopWareOrderHistoryDetailsActivity>()
