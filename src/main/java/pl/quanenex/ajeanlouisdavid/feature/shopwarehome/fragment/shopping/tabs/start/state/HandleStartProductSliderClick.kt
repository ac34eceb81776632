/*
 * Opens the product details screen for a product picked in the start tab's slider. The product is
 * fixed when the state is built, and only its id is passed to the details activity when the state
 * is applied.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity

class HandleStartProductSliderClick(
    private val productUI: ProductUI
) : AbstractShopWareStartFragmentState() {

    override fun onAppliedState(stateContext: ShopWareStartFragment) {
        super.onAppliedState(stateContext)

        // requireContext throws if the fragment is not attached, so this state must be applied
        // while the fragment is attached.
        stateContext.startActivity(
            ShopWareProductDetailsActivity.intent(
                stateContext.requireContext(),
                productUI.id
            )
        )
    }
}
