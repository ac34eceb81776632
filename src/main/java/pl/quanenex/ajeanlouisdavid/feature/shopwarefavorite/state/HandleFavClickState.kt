/*
 * Screen state for a favourite toggle: after the base handling, it hands its product to
 * favoriteProductViewModel.changeFavoriteProduct on the activity it is applied to.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI

class HandleFavClickState(private val productUI: ProductUI): AbstractShopWareFavoriteProductActivityState() {
    override fun onAppliedState(stateContext: ShopWareFavoriteProductActivity) {
        super.onAppliedState(stateContext)
        stateContext.favoriteProductViewModel.changeFavoriteProduct(productUI)
    }
}
