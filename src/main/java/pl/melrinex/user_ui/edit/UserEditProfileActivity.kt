/*
 * Hosts a two-step profile edit flow in a Compose navigation graph that starts on the edit screen.
 * Both screens get the same view model instance, so any state it holds carries over from editing
 * to confirmation. The edit screen's callback picks the path: true moves to the confirmation
 * route, false ends the activity through finishWithOk. The confirmation screen also ends through
 * finishWithOk.
 */
package pl.melrinex.user_ui.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.user_ui.edit.ui.UserEditConfirmProfileScreen
import pl.melrinex.user_ui.edit.ui.UserEditProfileScreen

@AndroidEntryPoint
class UserEditProfileActivity : Hilt_UserEditProfileActivity() {

    /**
     * Scoped to the activity by viewModels(), so both destinations share one instance, and it
     * outlives recreation on configuration changes.
     */
    private val userEditProfileViewModel: UserEditProfileViewModel by viewModels()

    override val analyticScreenName: String get() = "Edytuj profil"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                val navController = rememberNavController()
                // Routes are the enum constants' names, used both to register destinations and to
                // navigate, so renaming a constant changes both together.
                NavHost(
                    navController = navController,
                    startDestination = EditScreens.EDIT.name,
                ) {
                    composable(EditScreens.EDIT.name) {
                        UserEditProfileScreen(
                            userEditProfileViewModel,
                            navigator,
                            {
                                // Go to the confirmation step when required, otherwise finish.
                                if (it) {
                                    // Pushes CONFIRM onto the back stack, so back returns to EDIT.
                                    navController.navigate(EditScreens.CONFIRM.name)
                                } else {
                                    finishWithOk()
                                }
                            }
                        )
                    }
                    composable(EditScreens.CONFIRM.name) {
                        UserEditConfirmProfileScreen(
                            userEditProfileViewModel,
                            navigator,
                            ::finishWithOk
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun intent(context: Context) = Intent(context, UserEditProfileActivity::class.java)
    }
}
