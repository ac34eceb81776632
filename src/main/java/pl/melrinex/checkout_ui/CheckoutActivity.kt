/*
 * Hosts the checkout flow. It shows the Compose checkout screen inside the app theme, passes
 * navigation callbacks to it, and uses finish() as the exit. It then asks the view model to fetch
 * the Google Pay service. Activity results for three request codes go to order creation in a
 * coroutine, and every other result goes to the default handling.
 */
package pl.melrinex.checkout_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pl.melrinex.checkout_data.usecase.CreateOrderUseCase
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity() {

    private val checkoutViewModel: CheckoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestLightMode()

        setContent {
            MelriNexTheme {
                CheckoutScreen(
                    checkoutViewModel = checkoutViewModel,
                    onNavigate = navigator::navigateTo,
                    onNavigateAndFinish = { navigator.navigateTo(it, true) },
                    onExitCheckout = this::finish
                )
            }
        }

        // Runs on every onCreate, including recreation after a configuration change, while the
        // view model from viewModels() survives that recreation.
        checkoutViewModel.fetchGooglePayService(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of these requests are handed over to order creation instead of the default handling
        val validRequestCodes = listOf(
            1236 == requestCode,
            501 == requestCode && data != null,
            502 == requestCode && data != null
        )

        when {
            // Example: requestCode 1236 is forwarded even when data is null, but 501 with null
            // data falls through to super.onActivityResult.
            validRequestCodes.any { it } -> lifecycleScope.launch {
                CreateOrderUseCase.sendActivityResultData(data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, CheckoutActivity::class.java)
    }
}
