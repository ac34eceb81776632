/*
 * Base type for the reorder screen's states, fixing their applied context to
 * ShopWareReorderActivity.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.ShopWareReorderActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareReorderActivityState : ActivityState<ShopWareReorderActivity>()
