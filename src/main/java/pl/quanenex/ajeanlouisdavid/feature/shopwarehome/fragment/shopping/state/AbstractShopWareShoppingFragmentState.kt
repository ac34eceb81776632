/*
 * Sets ShopWareShoppingFragment as the context type of FragmentState, so each state in this
 * package acts on that fragment.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractShopWareShoppingFragmentState : FragmentState<ShopWareShoppingFragment>()
