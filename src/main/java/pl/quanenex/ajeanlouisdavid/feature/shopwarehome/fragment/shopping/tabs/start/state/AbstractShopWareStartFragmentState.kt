/*
 * Base type that binds the start-tab states to ShopWareStartFragment, so each state receives that
 * fragment as its context when applied.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractShopWareStartFragmentState :
    FragmentState<ShopWareStartFragment>()
