/*
 * Hosts the Compose cart screen in a Hilt-injected activity. The activity resizes the layout for
 * the keyboard, passes the view model, a navigation callback and finish to CartScreen, and reloads
 * the cart on every resume.
 */
package pl.melrinex.cart_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class CartActivity : Hilt_CartActivity() {
    @Inject
    lateinit var userPresence: UserPresence

    private val cartViewModel: CartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContent {
            MelriNexTheme {
                CartScreen(cartViewModel, navigator::navigateTo, ::finish)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, not only after creation, so the cart is reloaded
        // whenever the screen becomes visible again.
        cartViewModel.fetchCartData()
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, CartActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context; CLEAR_TOP closes
                // activities above an existing instance in the task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
}
