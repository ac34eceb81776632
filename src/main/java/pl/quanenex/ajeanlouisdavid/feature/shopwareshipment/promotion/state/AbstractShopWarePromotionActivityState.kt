/*
 * Common base that binds every promotion-screen state to ShopWarePromotionActivity, so each state
 * receives that activity as its stateContext.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.ShopWarePromotionActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWarePromotionActivityState : ActivityState<ShopWarePromotionActivity>()
