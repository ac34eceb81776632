/*
 * Activity state for opening details by id alone: once applied, it hides the home button and has
 * the details view model fetch that product.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity

class SetupViewStateFromId(private val productId: String) : AbstractShopWareProductDetailsActivityState() {
    override fun onAppliedState(stateContext: ShopWareProductDetailsActivity) {
        super.onAppliedState(stateContext)
        stateContext.apply {
            hideHomeButton()
            detailsViewModel.fetchProductDetails(productId)
        }
    }
}
