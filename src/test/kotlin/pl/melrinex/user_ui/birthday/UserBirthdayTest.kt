/*
 * Drives the birthday screen against the test server. Each test clears the birthday of the user
 * found by phone, signs that user in and opens UserBirthdayActivity. It then accepts the date the
 * picker shows, saves, and checks the server store rather than the UI. The jan getter looks the
 * user up again on every read, so each assignment and assertion reaches the store's current
 * record. The @After hook logs out, so the next test starts signed out.
 */
package pl.melrinex.user_ui.birthday

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.R
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.awaitResultCode
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.logOut
import pl.melrinex.testing.startSignedIn
import pl.melrinex.testing.string

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class UserBirthdayTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun signOut() = logOut()

    private val jan get() = server.store.userByPhone("+48600100300")!!

    /** Opens the picker from the day/month fields and takes what it shows. */
    private fun pickShownDate() {
        // Tapping the day label opens the picker, and tapping done without scrolling accepts the
        // date it opened on.
        compose.tapShown(string(R.string.label_day))
        compose.tapShown(string(R.string.label_done))
    }

    @Test
    fun pickedBirthdayIsSavedOnTheServer() {
        jan.birthday = null
        compose.startSignedIn(jan)
        ActivityScenario.launchActivityForResult<UserBirthdayActivity>(
            UserBirthdayActivity.intent(ApplicationProvider.getApplicationContext())
        ).use { scenario ->
            pickShownDate()
            compose.onNodeWithText(string(R.string.label_save)).performClick()
            compose.awaitApp { jan.birthday != null }
            // Expects day 1 and month 1. The picker is never scrolled, so this is the date it
            // starts on for a user without a birthday.
            assertEquals(1 to 1, jan.birthday!!.day to jan.birthday!!.month)
            // The activity was launched for a result, so RESULT_OK is read only after the server
            // write has been seen.
            assertEquals(Activity.RESULT_OK, compose.awaitResultCode(scenario))
        }
    }

    @Test
    fun reopenedPickerStartsAtThePickedDate() {
        jan.birthday = null
        compose.startSignedIn(jan)
        ActivityScenario.launch<UserBirthdayActivity>(UserBirthdayActivity.intent(ApplicationProvider.getApplicationContext())).use {
            pickShownDate()
            // The second pick reopens the picker after the first one. Saving must still give day
            // 1, month 1, so a picker that reopened on some other date would fail the assertion
            // below.
            pickShownDate()
            compose.onNodeWithText(string(R.string.label_save)).performClick()
            compose.awaitApp { jan.birthday != null }
            assertEquals(1 to 1, jan.birthday!!.day to jan.birthday!!.month)
        }
    }
}
