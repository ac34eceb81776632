/*
 * Fills the more-products list from a fixed product list without paging, routing each item's
 * actions to the home, dialog and favorite view models.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.list.NoPagingProductListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.ShopWareMoreProductsActivity

class SetupViewState(private val list: List<ProductUI>) :
    AbstractShopWareMoreProductsActivityState() {
    override fun onAppliedState(stateContext: ShopWareMoreProductsActivity) {
        super.onAppliedState(stateContext)

        // Callbacks are positional: open details, add to cart with a suggestion query, then toggle
        // favorite. Each receives the item the adapter reports, and every application installs a
        // fresh adapter.
        stateContext.binding.activityShopWareMoreProductsList
            .adapter = NoPagingProductListAdapter({
            stateContext.homeViewModel.openProductDetails(it)
        }, {
            stateContext.dialogViewModel.addToCartAndQuerySuggested(it)
        }, {
            stateContext.favoriteViewModel.changeFavoriteProduct(it)
        }).apply {
            submitList(list)
        }
    }
}
