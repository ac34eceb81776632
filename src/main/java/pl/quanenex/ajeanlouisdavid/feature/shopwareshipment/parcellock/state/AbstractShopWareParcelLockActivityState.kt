/*
 * Common base for the states of ShopWareParcelLockActivity, binding each state's ActivityState
 * context type to that activity.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.ShopWareParcelLockActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareParcelLockActivityState : ActivityState<ShopWareParcelLockActivity>()
