/*
 * Opens the product details screen for the held product and waits for a result. It uses the
 * details activity's request code, so the home activity can match the answer when it returns.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity

class OpenProductDetailState(
    private val productUI: ProductUI
) : AbstractShopWareHomeActivityState() {
    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            // Started for a result rather than plainly, so the outcome comes back through the
            // activity's result callback.
            startActivityForResult(
                ShopWareProductDetailsActivity.intent(
                    this,
                    productUI,
                    true
                ),
                // request code of the product details screen
                ShopWareProductDetailsActivity.REQUEST_CODE
            )
        }
    }
}
