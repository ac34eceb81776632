/*
 * Hosts the e-mail code flow: it reads UserEmailCodeArgs from the launching intent, hands them to
 * the view model once, and renders UserEmailCodeScreen with the inherited navigator.
 */
package pl.melrinex.user_ui.emailcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class UserEmailCodeActivity : Hilt_UserEmailCodeActivity() {

    /**
     * Scoped to this activity and built through the Hilt-wrapped factory of the base class.
     */
    private val viewModel: UserEmailCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a configuration change, so the args start it only once.
        if (savedInstanceState == null) {
            // requireNotNull throws when the activity is started without args, so launch it
            // through getIntent.
            viewModel.initWithArgs(requireNotNull(intent.getParcelableExtra(USER_EMAIL_CODE_ARGS)))
        }
        setContent {
            MelriNexTheme {
                UserEmailCodeScreen(
                    viewModel = viewModel,
                    navigator = navigator
                )
            }
        }
    }

    companion object {
        private const val USER_EMAIL_CODE_ARGS = "USER_EMAIL_CODE_ARGS"

        /**
         * Puts the Parcelable args under the same key that onCreate reads back.
         */
        fun getIntent(context: Context, args: UserEmailCodeArgs): Intent =
            Intent(context, UserEmailCodeActivity::class.java).apply {
                putExtra(USER_EMAIL_CODE_ARGS, args)
            }
    }
}
