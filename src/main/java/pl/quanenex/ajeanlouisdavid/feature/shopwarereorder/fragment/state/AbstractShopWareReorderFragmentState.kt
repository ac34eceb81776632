/*
 * Common base for states applied to the reorder fragment, binding FragmentState to
 * ShopWareReorderFragment.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment.ShopWareReorderFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractShopWareReorderFragmentState : FragmentState<ShopWareReorderFragment>()
