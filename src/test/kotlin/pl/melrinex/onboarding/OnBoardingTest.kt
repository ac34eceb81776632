/*
 * Drives the onboarding notification prompt through both answers to the system permission request.
 * Each test launches the activity, taps the enable button and waits for the UI to go idle, which
 * lets the shadow activity record the permission request. Robolectric never answers that request
 * by itself, so the test feeds the recorded request back through `onRequestPermissionsResult` with
 * the result it wants. The tests then check which text follows and that the chosen button finishes
 * the activity.
 */
package pl.melrinex.onboarding

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.melrinex.R
import pl.melrinex.testing.string
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.isFinishing
import pl.melrinex.testing.waitUntilShown

@RunWith(AppTestRunner::class)
class OnBoardingTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun allowingNotificationsShowsThemOnThenCloses() {
        ActivityScenario.launch<OnBoardingActivity>(OnBoardingActivity.intent(app)).use { scenario ->
            compose.waitUntilShown(string(R.string.label_stay_up_to_date))
            compose.onNodeWithText(string(R.string.label_enable_notifications)).performClick()
            // Lets the click's work settle before `lastRequestedPermission` is read; otherwise the
            // shadow may not have recorded the request yet.
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                // Grants the permission on the shadow application as well, so any later check of
                // the permission agrees with the granted result passed below.
                shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                // Answers with the recorded request's own code and permission array, so the
                // activity treats it as the reply to its own request.
                activity.onRequestPermissionsResult(
                    request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED),
                )
            }
            // After a grant, the prompt's text switches to the confirmation text.
            compose.waitUntilShown(string(R.string.label_you_are_up_to_date))
            compose.onNodeWithText(string(R.string.label_next)).performClick()
            compose.waitUntil { scenario.isFinishing() }
        }
    }

    @Test
    fun refusingKeepsTheRequestAndSkipCloses() {
        ActivityScenario.launch<OnBoardingActivity>(OnBoardingActivity.intent(app)).use { scenario ->
            compose.waitUntilShown(string(R.string.label_stay_up_to_date))
            compose.onNodeWithText(string(R.string.label_enable_notifications)).performClick()
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                // The permission is refused and not granted on the shadow, so the app still lacks
                // it.
                activity.onRequestPermissionsResult(
                    request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED),
                )
            }
            // After a refusal the screen keeps showing the original prompt, so the user can still
            // ask again.
            compose.waitUntilShown(string(R.string.label_stay_up_to_date))
            // The matched text is the skip label in capitals, so the button shows its label in
            // upper case; `Locale.ROOT` keeps that case mapping independent of the default locale.
            compose.onNodeWithText(string(R.string.label_skip).uppercase(Locale.ROOT)).performClick()
            compose.waitUntil { scenario.isFinishing() }
        }
    }
}
