/*
 * Shows the notification onboarding screen inside the app theme and asks the view model to mark
 * onboarding as done when the content first enters composition. Onboarding is therefore recorded
 * as completed as soon as the screen appears, not when the user leaves it.
 */
package pl.melrinex.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.onboarding.screen.NotificationScreen

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    private val viewModel by viewModels<OnBoardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                // Passing finish as the callback means the screen's exit closes the whole
                // activity.
                NotificationScreen(this::finish)
            }

            // Keyed on Unit, so recomposition does not rerun it, but a recreated activity runs it
            // again.
            LaunchedEffect(Unit) {
                viewModel.setOnboardingCompleted()
            }
        }
    }

    companion object {
        fun intent(context: Context): Intent =
            Intent(context, OnBoardingActivity::class.java)
    }
}
