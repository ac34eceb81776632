/*
 * Shared base that fixes ShopWareAddressListActivity as the context handed to each address-list
 * state.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.ShopWareAddressListActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareAddressListActivityState : ActivityState<ShopWareAddressListActivity>()
