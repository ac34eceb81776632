/*
 * Base state type for the parcel lock map screen, which binds the state context to that activity.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.ShopWareParcelLockMapActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareParcelLockMapActivityState : ActivityState<ShopWareParcelLockMapActivity>()
