package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity

class HandleNavItemClickState(
        private val bottomEntry: ShopWareBottomNavEntry
) : AbstractShopWareProductDetailsActivityState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsActivity) {
        super.onAppliedState(stateContext)
        // Opens the home screen on the chosen bottom entry. This activity is not finished here.
        stateContext.startActivity(ShopWareHomeActivity.intent(stateContext, bottomEntry))
    }
}
