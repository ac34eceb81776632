/*
 * Common base for the address screen's states, binding ActivityState to ShopWareAddressActivity so
 * each subclass receives that activity.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.ShopWareAddressActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareAddressActivityState : ActivityState<ShopWareAddressActivity>() {
}
