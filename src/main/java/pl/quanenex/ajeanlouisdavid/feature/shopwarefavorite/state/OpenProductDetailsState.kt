/*
 * Screen state for a product tap: after the base handling, it starts
 * ShopWareProductDetailsActivity through that activity's intent factory, passing the product this
 * state was created with and the favourites activity as context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity

class OpenProductDetailsState(private val newProduct: ProductUI):
    AbstractShopWareFavoriteProductActivityState() {
    override fun onAppliedState(stateContext: ShopWareFavoriteProductActivity) {
        super.onAppliedState(stateContext)
        stateContext.startActivity(ShopWareProductDetailsActivity.intent(stateContext, newProduct))
    }
}
