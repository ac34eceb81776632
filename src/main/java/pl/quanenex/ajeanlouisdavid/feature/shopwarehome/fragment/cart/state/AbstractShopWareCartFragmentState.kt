/*
 * Base for cart fragment states, fixing the state context to ShopWareCartFragment so states can
 * use its members.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state

import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartFragment

abstract class AbstractShopWareCartFragmentState : FragmentState<ShopWareCartFragment>()
