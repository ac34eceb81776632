/*
 * Common base for the shipment screen's states, fixing the activity they act on to
 * ShopWareShipmentActivity.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.ShopWareShipmentActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareShipmentActivityState : ActivityState<ShopWareShipmentActivity>()
