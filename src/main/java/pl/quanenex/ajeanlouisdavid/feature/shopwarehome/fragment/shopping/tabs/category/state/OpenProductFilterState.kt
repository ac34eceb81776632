/*
 * Opens the product filter screen for a result with the fragment's productFilter. If none exists
 * yet, it first builds one from the shopping view model's custom properties plus the first listed
 * product's properties. If the adapter snapshot is empty and no filter exists, nothing is created
 * and the screen is not opened.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductFilterUi
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.ShopWareCategoryProductFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.ShopWareProductFilterActivity

class OpenProductFilterState : AbstractShopWareCategoryProductFragmentState() {
    override fun onAppliedState(stateContext: ShopWareCategoryProductFragment) {
        super.onAppliedState(stateContext)
        // An existing filter is passed unchanged, so products loaded later don't alter its
        // property set.
        if (stateContext.productFilter != null) {
            stateContext.startActivityForResult(
                ShopWareProductFilterActivity.intent(
                    stateContext.requireContext(),
                    stateContext.productFilter!!
                ),
                ShopWareProductFilterActivity.REQUEST_CODE
            )
        } else {
            // Build the filter from the custom properties and those of the first listed product
            stateContext.productListAdapter.snapshot().firstOrNull()?.let {
                // The filter is stored before launching, so every later call takes the first
                // branch. getCustomProperties must return non-null, or the !! throws before
                // anything opens.
                stateContext.productFilter =
                    ProductFilterUi(stateContext.shoppingViewModel.getCustomProperties()!! + it.allProperties)
                stateContext.startActivityForResult(
                    ShopWareProductFilterActivity.intent(
                        stateContext.requireContext(),
                        stateContext.productFilter!!
                    ),
                    ShopWareProductFilterActivity.REQUEST_CODE
                )
            }
        }
    }
}
