/*
 * Writes the fragment's current productFilter (property list, sort order and price range) into the
 * view model's filter entry for the fragment's categoryId. The entry is changed in place, so
 * anything that later reads filterCategoryMap for this category sees these values.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.ShopWareCategoryProductFragment

class ApplyFilterState : AbstractShopWareCategoryProductFragmentState() {
    override fun onAppliedState(stateContext: ShopWareCategoryProductFragment) {
        super.onAppliedState(stateContext)
        // The map entry for categoryId and productFilter must both exist already, or the !! throws
        // before the first field is written.
        stateContext.categoryProductViewModel.filterCategoryMap[stateContext.categoryId]!!.propertyList =
            stateContext.productFilter!!.propertyList
        stateContext.categoryProductViewModel.filterCategoryMap[stateContext.categoryId]!!.sortOrder =
            stateContext.productFilter!!.sortOrderUI
        stateContext.categoryProductViewModel.filterCategoryMap[stateContext.categoryId]!!.minPrice =
            stateContext.productFilter!!.priceFrom
        stateContext.categoryProductViewModel.filterCategoryMap[stateContext.categoryId]!!.maxPrice =
            stateContext.productFilter!!.priceTo
    }
}
