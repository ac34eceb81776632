/*
 * Opens the product filter screen for a result and builds the filter first if the fragment has
 * none. A filter already on the fragment is sent as is. Otherwise one is made from the shopping
 * view model's custom properties followed by the first loaded product's properties, then stored
 * and sent. The result comes back under ShopWareProductFilterActivity.REQUEST_CODE.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state

import android.content.Context
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductFilterUi
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.ShopWareProductFilterActivity

class OpenProductFilterState : AbstractShopWareAllProductsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareAllProductsFragment) {
        super.onAppliedState(stateContext)
        if (stateContext.productFilter != null) {
            val context: Context = stateContext.requireContext()
            val productFilter = stateContext.productFilter
            stateContext.startActivityForResult(ShopWareProductFilterActivity.intent(context, productFilter!!), ShopWareProductFilterActivity.REQUEST_CODE)
        } else {
            // With no loaded products there is nothing to build a filter from, so the screen does
            // not open.
            val ui = stateContext.productListAdapter.snapshot().firstOrNull()
            if (ui != null) {
                val customProperties = stateContext.shoppingViewModel.getCustomProperties()
                // Custom properties come first in the combined list; a null result from
                // getCustomProperties throws.
                val list = customProperties!! + ui.allProperties
                // Stored on the fragment, so the next opening takes the first branch and reuses
                // this filter.
                stateContext.productFilter = ProductFilterUi(list)
                val context: Context = stateContext.requireContext()
                val productFilter = stateContext.productFilter
                stateContext.startActivityForResult(ShopWareProductFilterActivity.intent(context, productFilter!!), ShopWareProductFilterActivity.REQUEST_CODE)
            }
        }
    }
}
