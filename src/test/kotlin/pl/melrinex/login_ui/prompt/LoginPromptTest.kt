/*
 * Checks when LoginPromptActivity appears for a guest. The first Home launch skips the tutorial,
 * and the second must start the prompt, whose intent is relaunched and used to go to login. A
 * third launch must start no prompt, which the test name ties to once a day. A second test lets
 * the guest continue with nothing else started.
 */
package pl.melrinex.login_ui.prompt

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.melrinex.R
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.onboarding.OnBoardingActivity
import pl.melrinex.testing.waitUntilShown
import pl.melrinex.testing.string
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.isFinishing
import pl.melrinex.testing.startedIntentOf

@RunWith(AppTestRunner::class)
class LoginPromptTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aGuestIsAskedToLogInOnceADayAfterTheTutorial() {
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app)).use {
            compose.waitUntilShown(string(R.string.label_skip))
            compose.onNodeWithText(string(R.string.label_skip)).performClick()
            compose.startedIntentOf(OnBoardingActivity::class.java)
        }
        // use returns the block's result, so prompt holds the intent Home started for the prompt.
        val prompt = ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app)).use {
            compose.startedIntentOf(LoginPromptActivity::class.java)
        }
        ActivityScenario.launch<LoginPromptActivity>(prompt).use { scenario ->
            compose.onNodeWithText(string(R.string.label_user_login)).performClick()
            compose.startedIntentOf(LoginRegisterActivity::class.java)
            compose.waitUntil { scenario.isFinishing() }
        }

        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app)).use {
            compose.waitUntilShown(string(R.string.label_start))
            // Idles Compose first, so any start Home makes after showing has been recorded before
            // the queue is drained.
            compose.waitForIdle()
            // nextStartedActivity pops one recorded intent per call and gives null when none is
            // left, so the sequence drains every start since the last read.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            assertTrue(started.none { it.component?.className == LoginPromptActivity::class.java.name })
        }
    }

    @Test
    fun aGuestMayGoOnWithoutLoggingIn() {
        ActivityScenario.launch<LoginPromptActivity>(LoginPromptActivity.intent(app)).use { scenario ->
            compose.onNodeWithText(string(R.string.label_continue_as_guest)).performClick()
            compose.waitUntil { scenario.isFinishing() }
            // null means the button only finished the prompt and started no other activity.
            assertEquals(null, shadowOf(app).nextStartedActivity)
        }
    }
}
