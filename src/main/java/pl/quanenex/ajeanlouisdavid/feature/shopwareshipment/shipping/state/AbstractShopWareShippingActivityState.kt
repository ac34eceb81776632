/*
 * Common base for every state of the shipping activity, binding ActivityState to
 * ShopWareShippingActivity as its context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.ShopWareShippingActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareShippingActivityState : ActivityState<ShopWareShippingActivity>()
