/*
 * Hosts the product details screen: it reads either a full Product or a product id from its
 * launching intent, passes it to the view model, then sets Compose content inside the app theme.
 * The companion builds the two matching intents, so the extras keys stay private here.
 */
package pl.melrinex.productdetails_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.base.BaseActivity
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.product_data.domain.Product

@AndroidEntryPoint
class ProductDetailsActivity : Hilt_ProductDetailsActivity() {

    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A Product extra is checked first and the id is the fallback; with neither, the view
        // model gets no update. This runs on every creation, including recreation.
        super.onCreate(savedInstanceState)
        // viewModel initialization
        getProductFromExtra()?.let { product ->
            productDetailsViewModel.updateWithProduct(product)
        } ?: getProductIdFromExtra()?.let { productId ->
            productDetailsViewModel.updateWithProductId(productId)
        }
        // compose view
        setContent {
            MelriNexTheme {
                ProductDetailsScreen(productDetailsViewModel, navigator)
            }
        }
    }

    /**
     * Yields null when the intent has no extras or no value under this key.
     */
    private fun getProductFromExtra(): Product? = intent.extras?.getParcelable(KEY_PRODUCT)

    private fun getProductIdFromExtra(): String? = intent.extras?.getString(KEY_PRODUCT_ID)

    companion object {
        // The class-name prefix keeps these keys apart from other extras.
        private const val KEY_PRODUCT = "ProductDetailsActivity:KEY_PRODUCT"
        private const val KEY_PRODUCT_ID = "ProductDetailsActivity:KEY_PRODUCT_ID"

        // Each builder sets exactly one of the two extras, matching one branch in onCreate.
        fun getIntent(context: Context, product: Product): Intent =
            Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra(KEY_PRODUCT, product)
            }

        fun getIntent(context: Context, productId: String): Intent =
            Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra(KEY_PRODUCT_ID, productId)
            }
    }
}
