package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity

class OpenProductDetailsState(
        private val newProduct: ProductUI
) : AbstractShopWareProductDetailsActivityState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsActivity) {
        super.onAppliedState(stateContext)
        // Launches this same activity type for the new product instead of refreshing the current
        // one.
        stateContext.startActivity(ShopWareProductDetailsActivity.intent(stateContext, newProduct))
    }
}
