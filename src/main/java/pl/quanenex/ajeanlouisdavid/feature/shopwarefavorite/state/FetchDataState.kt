/*
 * Screen state that, after the base handling, asks the activity's favoriteProductViewModel to load
 * the favourite products; it carries no data of its own.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductActivity

class FetchDataState(): AbstractShopWareFavoriteProductActivityState() {
    override fun onAppliedState(stateContext: ShopWareFavoriteProductActivity) {
        super.onAppliedState(stateContext)
        stateContext.favoriteProductViewModel.fetchFavoriteProducts()
    }
}
