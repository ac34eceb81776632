/*
 * When applied, starts the initial loads on the home activity's view models: for-you content,
 * search chips, custom properties, home tabs and the cart.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class FetchCommonState : AbstractShopWareHomeActivityState() {
    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)

        stateContext.forYouStartViewModel.fetchForYou()

        stateContext.allProductsViewModel.fetchSearchChips()

        stateContext.shoppingViewModel.fetchCustomProperties()
        stateContext.shoppingViewModel.fetchHomeTabs()

        stateContext.cartViewModel.fetchCart()

        // Favorites are fetched only when the stored user reports being logged in; otherwise that
        // call is skipped.
        if (HawkManager.getUser().isLoggedIn)
            stateContext.favoriteProductViewModel.fetchFavoriteProducts()
    }
}
