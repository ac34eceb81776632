/*
 * Shows the recommended screen for one product and quantity passed in the launching intent. The
 * extras are fed to RecommendedViewModel both at creation and whenever a new intent reaches an
 * existing instance, and the Compose UI then reads that view model.
 */
package pl.melrinex.recommended

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.product_data.domain.Product

@AndroidEntryPoint
class RecommendedActivity : Hilt_RecommendedActivity() {

    private val recommendedViewModel: RecommendedViewModel by viewModels()

    override fun requestPortraitOrientation() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The extra getters read the activity's intent property, so without this assignment they
        // would keep returning the old extras.
        this.intent = intent

        setupFromExtras()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupFromExtras()

        setContent {
            MelriNexTheme {
                RecommendedScreen(
                    recommendedViewModel = recommendedViewModel,
                    onNavigate = navigator::navigateTo,
                    onCloseRecommended = ::finish,
                )
            }
        }
    }

    private fun setupFromExtras() {
        recommendedViewModel.initWithProduct(getProductFromExtra(), getQuantityFromExtra())
    }

    private fun getProductFromExtra(): Product? = intent.extras?.getParcelable(KEY_PRODUCT)

    /**
     * getInt returns 0 for a missing key, so this is null only when the intent has no extras at
     * all.
     */
    private fun getQuantityFromExtra(): Int? = intent.extras?.getInt(KEY_QUANTITY)

    companion object {
        private const val KEY_PRODUCT = "RecommendedActivity:KEY_PRODUCT"
        private const val KEY_QUANTITY = "RecommendedActivity:KEY_QUANTITY"

        fun getIntent(context: Context, product: Product, quantity: Int): Intent = Intent(
            context,
            RecommendedActivity::class.java,
        ).apply {
            putExtra(KEY_PRODUCT, product)
            putExtra(KEY_QUANTITY, quantity)
            // CLEAR_TOP removes activities above an existing instance of this screen, so a repeat
            // launch comes back to it with new extras.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
