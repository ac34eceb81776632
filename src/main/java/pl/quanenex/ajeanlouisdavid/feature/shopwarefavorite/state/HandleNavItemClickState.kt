/*
 * Screen state for a bottom-navigation tap: after the base handling, it starts
 * ShopWareHomeActivity with an intent built from the tapped entry, using the favourites activity
 * as the context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity

class HandleNavItemClickState(private val bottomEntry: ShopWareBottomNavEntry) :
    AbstractShopWareFavoriteProductActivityState() {
    override fun onAppliedState(stateContext: ShopWareFavoriteProductActivity) {
        super.onAppliedState(stateContext)
        stateContext.startActivity(ShopWareHomeActivity.intent(stateContext, bottomEntry))
    }

}
