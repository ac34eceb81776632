/*
 * Binds the state base to ShopWareMoreProductsActivity, so every subclass's onAppliedState
 * receives that activity as its context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.state

import pl.melrinex.core.stateable.ActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.ShopWareMoreProductsActivity

abstract class AbstractShopWareMoreProductsActivityState :
    ActivityState<ShopWareMoreProductsActivity>()
