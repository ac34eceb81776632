/*
 * Opens a product details screen for either a parcelable product or a product id passed in the
 * launch intent, then applies a fixed series of setup states. The two companion intent builders
 * write the extras that onCreate and showBottomNav read back. Four view models come from
 * viewModels(), and Hilt fills the injected analytics and navigator fields.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.Navigator
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state.SetupBottomNavState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state.SetupProfileBadgeState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state.SetupViewStateFromId
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state.SetupViewStateFromProduct

@AndroidEntryPoint
class ShopWareProductDetailsActivity : Hilt_ShopWareProductDetailsActivity() {

    companion object {

        const val KEY_PRODUCT_DETAILS =
            "ShopWareProductDetailsActivity:KEY_PRODUCT_DETAILS"
        const val KEY_PRODUCT = "ShopWareProductDetailsActivity:KEY_PRODUCT"
        const val KEY_PRODUCT_ID = "ShopWareProductDetailsActivity:KEY_PRODUCT_ID"
        const val KEY_SHOW_BOTTOM_NAV = "ShopWareProductDetailsActivity:KEY_SHOW_BOTTOM_NAV"

        const val REQUEST_CODE = 1016

        /**
         * Stores the whole product under KEY_PRODUCT, so onCreate takes its first branch; the
         * bottom-nav flag defaults to true.
         */
        fun intent(context: Context, product: ProductUI, showBottomNav: Boolean = true): Intent =
            Intent(context, ShopWareProductDetailsActivity::class.java).apply {
                putExtra(KEY_PRODUCT, product)
                putExtra(KEY_SHOW_BOTTOM_NAV, showBottomNav)
            }

        /**
         * Stores only the id under KEY_PRODUCT_ID; onCreate uses it only when no KEY_PRODUCT extra
         * is present.
         */
        fun intent(context: Context, productId: String, showBottomNav: Boolean = true): Intent =
            Intent(context, ShopWareProductDetailsActivity::class.java).apply {
                putExtra(KEY_PRODUCT_ID, productId)
                putExtra(KEY_SHOW_BOTTOM_NAV, showBottomNav)
            }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var navigator: Navigator

    /**
     * Read lazily on first access. The extras!! throws if the activity was started with no extras
     * at all. A missing key with other extras present yields false.
     */
    val showBottomNav: Boolean by lazy { intent.extras!!.getBoolean(KEY_SHOW_BOTTOM_NAV) }

    val cartViewModel: ShopWareCartViewModel by viewModels()

    val dialogViewModel: ShopWareAddToCartResultDialogViewModel by viewModels()
    val homeViewModel: ShopWareHomeViewModel by viewModels()
    val detailsViewModel: ShopWareProductDetailsViewModel by viewModels()

    override fun specifyContentLayoutResId(): Int =
        R.layout.activity_shop_ware_product_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // KEY_PRODUCT is checked first, so when both extras are set the id is ignored. When
        // neither is set, no view-state setup runs, but the three states below are still applied.
        if (intent.hasExtra(KEY_PRODUCT)) {
            val ui = intent.extras?.getParcelable<ProductUI>(KEY_PRODUCT)
            setState(SetupViewStateFromProduct(ui!!))
        } else if (intent.hasExtra(KEY_PRODUCT_ID)) {
            val productId = intent.extras?.getString(KEY_PRODUCT_ID)
            setState(SetupViewStateFromId(productId!!))
        }

        // Applied on every creation, whichever branch ran above, and always after it.
        setState(SetupObserverState())
        setState(SetupBottomNavState())
        setState(SetupProfileBadgeState())
    }
}
