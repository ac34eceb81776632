package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state

import pl.melrinex.core.stateable.FragmentState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartFragment

/**
 * Base type for cart states, fixing the state context to ShopWareCartFragment.
 */
abstract class AbstractShopWareCartFragmentState : FragmentState<ShopWareCartFragment>()
