/*
 * Screen state that, once the base handling has run, passes the product it was built with to the
 * activity's dialogViewModel for adding to the cart.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI

class AddToCartState(private val productUI: ProductUI): AbstractShopWareFavoriteProductActivityState() {
    override fun onAppliedState(stateContext: ShopWareFavoriteProductActivity) {
        super.onAppliedState(stateContext)
        stateContext.dialogViewModel.addToCartAndQuerySuggested(productUI)
    }
}
