/*
 * Copies the filter held on the fragment into the view model's product query wrapper: its property
 * list, sort order and price bounds, each replacing the wrapper's current value.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsFragment

class ApplyFilterState : AbstractShopWareAllProductsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareAllProductsFragment) {
        super.onAppliedState(stateContext)
        // productFilter must be set before this state is applied; a null filter throws here,
        // before any wrapper field changes.
        stateContext.allProductsViewModel.productQueryWrapper.propertyList = stateContext.productFilter!!.propertyList
        stateContext.allProductsViewModel.productQueryWrapper.sortOrder = stateContext.productFilter!!.sortOrderUI
        stateContext.allProductsViewModel.productQueryWrapper.minPrice = stateContext.productFilter!!.priceFrom
        stateContext.allProductsViewModel.productQueryWrapper.maxPrice = stateContext.productFilter!!.priceTo
    }
}
