/*
 * Shows the about screen in the app theme, backed by a view model, and hands each navigation
 * target the screen emits to the navigator.
 */
package pl.melrinex.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {
    /**
     * Scoped to this activity, so the same view model instance survives configuration changes.
     */
    private val viewModel by viewModels<AboutViewModel>()

    override val analyticScreenName: String get() {
        return "O Jean Louis David"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                // The trailing lambda receives each navigation target the screen requests.
                AboutScreen(viewModel = viewModel) {
                    navigator.navigateTo(it)
                }
            }
        }
    }

    companion object {
        /**
         * Explicit intent that adds no extras.
         */
        fun intent(context: Context): Intent = Intent(context, AboutActivity::class.java)
    }
}
