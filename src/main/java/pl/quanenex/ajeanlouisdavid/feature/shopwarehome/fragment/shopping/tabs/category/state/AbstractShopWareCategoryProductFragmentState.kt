/*
 * Base state type for the category product fragment, so each subclass's onAppliedState receives a
 * ShopWareCategoryProductFragment as its context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.ShopWareCategoryProductFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractShopWareCategoryProductFragmentState :
    FragmentState<ShopWareCategoryProductFragment>()
