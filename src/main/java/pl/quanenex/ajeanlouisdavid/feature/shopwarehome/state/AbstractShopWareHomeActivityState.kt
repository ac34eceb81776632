/*
 * Common base for the home activity states, binding ActivityState to ShopWareHomeActivity as its
 * state context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareHomeActivityState :
    ActivityState<ShopWareHomeActivity>()
