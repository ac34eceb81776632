/*
 * Shows the birthday-entry screen in a Compose activity styled by MelriNexTheme, and gives it the
 * view model that saves the date. When the screen reports a successful save, the activity closes
 * itself through finishWithOk.
 */
package pl.melrinex.user_ui.birthday

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.user_ui.birthday.ui.UserBirthdayScreen

@AndroidEntryPoint
class UserBirthdayActivity : Hilt_UserBirthdayActivity() {

    /**
     * The viewModels delegate scopes the instance to this activity, so state and any save in
     * progress survive configuration changes.
     */
    private val userBirthdayViewModel by viewModels<UserBirthdayViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                // The screen calls positiveCallback after the birthday is saved, handing control
                // to finishWithOk.
                UserBirthdayScreen(
                    userBirthdayViewModel = userBirthdayViewModel,
                    positiveCallback = ::finishWithOk
                )
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent that other screens use to open this activity.
         */
        fun intent(context: Context) = Intent(context, UserBirthdayActivity::class.java)
    }
}
