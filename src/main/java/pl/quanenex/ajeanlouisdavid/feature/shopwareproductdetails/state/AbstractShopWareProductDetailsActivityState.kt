package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

/**
 * Common base so every state in this package is applied to a ShopWareProductDetailsActivity.
 */
abstract class AbstractShopWareProductDetailsActivityState :
    ActivityState<ShopWareProductDetailsActivity>()
