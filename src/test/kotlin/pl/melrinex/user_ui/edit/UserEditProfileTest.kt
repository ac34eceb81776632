/*
 * Exercises the phone change on the edit-profile screen. The user found by e-mail starts with a
 * fixed phone, replaces it in the form and saves, which leads to an SMS-code step. The right code
 * is read back from the codes the server store recorded, so no device is needed. A made-up code
 * must show the generic error and leave the phone unchanged. Numbers are typed without the country
 * prefix but stored and compared with it.
 */
package pl.melrinex.user_ui.edit

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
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
import pl.melrinex.testing.waitUntilShown
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.logOut
import pl.melrinex.testing.startSignedIn
import pl.melrinex.testing.string
import stubs.server.Store

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class UserEditProfileTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun signOut() = logOut()

    private val anna get() = server.store.userByEmail("anna@example.com")!!

    /** Types [number] as Anna's new phone and saves; the confirm step asks for the SMS code. */
    private fun changePhone(number: String) {
        // The form shows the stored phone without its prefix, so the field is found by that text
        // and its whole content is replaced rather than appended to.
        compose.waitUntilShown("600100200")
        compose.onNode(hasText("600100200")).performTextReplacement(number)
        compose.onNodeWithText(string(R.string.label_save)).performClick()
        // Returns only once the code step is on screen, so callers can type the code at once.
        compose.waitUntilShown(string(R.string.label_sms_code))
    }

    private fun enterCode(code: String) {
        // Requires an editable node that also carries the code label, so a plain text node with
        // the same label is not picked.
        compose.onNode(hasSetTextAction() and hasText(string(R.string.label_sms_code))).performTextInput(code)
        compose.tapShown(string(R.string.label_next))
    }

    @Test
    fun newPhoneIsConfirmedWithTheSmsCode() {
        anna.phone = "+48600100200"
        compose.startSignedIn(anna)
        ActivityScenario.launchActivityForResult<UserEditProfileActivity>(
            UserEditProfileActivity.intent(ApplicationProvider.getApplicationContext())
        ).use { scenario ->
            changePhone("600100999")
            // last takes the newest SMS code sent to the new number, so older codes in the store
            // are passed over. It throws if no such code was sent, which fails the test.
            val code = server.store.codes.last { it.channel == Store.SMS && it.receiver == "+48600100999" }.code
            enterCode(code)
            compose.awaitApp { anna.phone == "+48600100999" }
            assertEquals(Activity.RESULT_OK, compose.awaitResultCode(scenario))
        }
    }

    @Test
    fun wrongSmsCodeShowsTheErrorAndKeepsThePhone() {
        anna.phone = "+48600100200"
        compose.startSignedIn(anna)
        ActivityScenario.launch<UserEditProfileActivity>(UserEditProfileActivity.intent(ApplicationProvider.getApplicationContext())).use {
            changePhone("600100888")
            // Stands for a wrong code; the test expects the server to reject it and the screen to
            // show an error.
            enterCode("000000")
            compose.waitUntilShown(string(R.string.label_error_occurred))
            // The stored phone must still be the original one, prefix included, after the refused
            // code.
            assertEquals("+48600100200", anna.phone)
        }
    }
}
