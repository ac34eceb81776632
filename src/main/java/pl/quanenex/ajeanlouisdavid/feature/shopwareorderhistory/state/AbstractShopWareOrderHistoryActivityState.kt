/*
 * Base type for every order history activity state, fixing the context that ActivityState hands to
 * onAppliedState to ShopWareOrderHistoryActivity.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareOrderHistoryActivityState :
    ActivityState<ShopWareOrderHistoryActivity>()
