/*
 * Starts a new product-details activity for one product, with the intent built by the activity's
 * own factory from the fragment's context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment

class OpenProductDetailsState(private val product: ProductUI) :
    AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)
        // requireContext throws if the fragment is detached, so this state must be applied while
        // the fragment is attached.
        stateContext.startActivity(
            ShopWareProductDetailsActivity.intent(
                stateContext.requireContext(),
                product
            )
        )
    }
}
