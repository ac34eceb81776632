/*
 * Common base for every product details state: it fixes FragmentState to
 * ShopWareProductDetailsFragment, so each onAppliedState receives that fragment as its context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractShopWareProductDetailsFragmentState :
    FragmentState<ShopWareProductDetailsFragment>()
