/*
 * Hosts the user profile screen in a Compose activity and passes the Hilt-provided view model and
 * the inherited navigator to UserProfileScreen. The view model's effect flow is observed inside
 * the composition, and a logout or account-deletion effect closes the activity through the
 * navigator. A result for request code 102, 103 or 104 that returns RESULT_OK restarts the
 * activity without a transition, and any other result goes to the superclass. Callers build the
 * launch intent through the companion, which stores a UserProfileArgs under a private extra key.
 */
package pl.melrinex.user_ui.show

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.core.ext.restartNoTransition
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.user_ui.show.ui.UserProfileScreen

@AndroidEntryPoint
internal class UserProfileActivity : Hilt_UserProfileActivity() {

    /**
     * Obtained lazily through viewModels, so Hilt supplies it and it is kept across configuration
     * changes.
     */
    private val userProfileViewModel: UserProfileViewModel by viewModels()

    override val analyticScreenName: String = "Profil"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    UserProfileScreen(
                        userProfileViewModel,
                        navigator
                    )

                    // Leave the profile once the user has logged out or deleted the account
                    userProfileViewModel.uiEffect.collectAsState(null).value.let { effect ->
                        when (effect) {
                            // collectAsState starts at null, so effect is null and takes the else
                            // branch until the flow emits; UpdateUserSuccess and None are ignored
                            // here as well.
                            UserProfileUIEffect.LogoutSuccess,
                            UserProfileUIEffect.DeleteAccountSuccess -> {
                                finishAndRefreshProfile()
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun finishAndRefreshProfile() {
        navigator.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            restartNoTransition()
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            restartNoTransition()
        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            restartNoTransition()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        private const val USER_PROFILE_ARGS = "USER_PROFILE_ARGS"

        /**
         * screenPosition defaults to UserProfileArgs(), whose scroll offset is 0f.
         */
        fun intent(context: Context, screenPosition: UserProfileArgs = UserProfileArgs()): Intent =
            Intent(context, UserProfileActivity::class.java).apply {
                putExtra(USER_PROFILE_ARGS, screenPosition)
            }
    }
}
