/*
 * Signs a phone-only customer in through the splash and opens the additional-data screen. The test
 * picks a day, confirms, turns on the SMS switch and saves. It then checks the server's own user
 * record and that the e-mail code screen follows. logOut after each test drops the tokens the
 * sign-in stored.
 */
package pl.melrinex.user_ui.additional

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.R
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.waitForStarted
import pl.melrinex.testing.logOut
import pl.melrinex.testing.startSignedIn
import pl.melrinex.testing.string
import pl.melrinex.user_ui.emailcode.UserEmailCodeActivity

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class UserAdditionalTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun signOut() = logOut()

    @Test
    fun birthdayAndSmsConsentAreSavedThenTheEmailIsAsked() {
        val jan = server.store.userByPhone("+48600100300")!!
        // startSignedIn drains the started activities up to the splash's Home intent, so the next
        // started activity seen later comes from this screen.
        compose.startSignedIn(jan)
        ActivityScenario.launch<UserAdditionalActivity>(UserAdditionalActivity.getIntent(ApplicationProvider.getApplicationContext())).use {
            compose.tapShown(string(R.string.label_day))
            compose.tapShown(string(R.string.label_done))
            // The switches in order: both, SMS, e-mail
            compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
            compose.onNodeWithText(string(R.string.label_save)).performClick()
            // awaitApp keeps the main thread running while the save reaches the server, whose user
            // object is read directly.
            compose.awaitApp { jan.birthday != null }
            assertEquals(1 to 1, jan.birthday!!.day to jan.birthday!!.month)
            compose.awaitApp { jan.marketingConsents.first { it.channel == "Telemarketing" }.granted }
            // Jan has no e-mail, so the e-mail step follows
            assertEquals(UserEmailCodeActivity::class.java.name, compose.waitForStarted().component!!.className)
        }
    }
}
