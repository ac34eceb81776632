/*
 * Common base for the contact screen's states, fixing `ShopWareContactActivity` as their context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.ShopWareContactActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareContactActivityState :
    ActivityState<ShopWareContactActivity>()
