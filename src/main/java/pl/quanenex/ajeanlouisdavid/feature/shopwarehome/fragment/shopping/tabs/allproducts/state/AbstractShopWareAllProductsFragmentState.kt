/*
 * Gives every all-products tab state a shared base typed to ShopWareAllProductsFragment, so each
 * state's onAppliedState receives that fragment directly.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractShopWareAllProductsFragmentState : FragmentState<ShopWareAllProductsFragment>()
