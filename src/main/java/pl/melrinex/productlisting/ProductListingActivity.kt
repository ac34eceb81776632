/*
 * Hosts a Compose product listing built from a title and product list passed in the launching
 * intent. getIntent wraps both in a ProductListingWrapper under a private extra key. onCreate
 * reads it back into the view model's productListingFlow before setting the themed content, so the
 * screen has the listing on its first composition.
 */
package pl.melrinex.productlisting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.product_data.domain.Product

@AndroidEntryPoint
class ProductListingActivity : Hilt_ProductListingActivity() {

    private val vm: ProductListingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra(KEY_PRODUCT_LISTING).not()) finish()
        vm.productListingFlow.value = intent.extras?.getParcelable(KEY_PRODUCT_LISTING)

        setContent {
            MelriNexTheme {
                ProductListingScreen(vm, navigator)
            }
        }
    }

    companion object {
        private const val KEY_PRODUCT_LISTING =
            "ProductListingActivity:KEY_PRODUCT_LISTING"

        fun getIntent(
            context: Context,
            title: String,
            productList: List<Product>,
        ): Intent {
            // The private one-argument overload builds the explicit intent, and this public one
            // attaches the wrapper as the parcelable extra that onCreate reads.
            return getIntent(context).apply {
                putExtra(KEY_PRODUCT_LISTING, ProductListingWrapper(title, productList))
            }
        }

        private fun getIntent(context: Context): Intent {
            return Intent(context, ProductListingActivity::class.java)
        }
    }
}
