/*
 * Hosts the additional user data screen: Hilt supplies the view model, and onCreate sets Compose
 * content that wraps UserAdditionalScreen in the app theme with the view model and a navigator.
 */
package pl.melrinex.user_ui.additional

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class UserAdditionalActivity : Hilt_UserAdditionalActivity() {

    /**
     * Created lazily and kept across configuration changes such as rotation.
     */
    private val viewModel by viewModels<UserAdditionalViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MelriNexTheme {
                UserAdditionalScreen(
                    viewModel = viewModel,
                    navigator = navigator
                )
            }
        }
    }

    companion object {
        /**
         * Builds a plain launch intent with no extras.
         */
        fun getIntent(context: Context): Intent = Intent(context, UserAdditionalActivity::class.java)
    }
}
