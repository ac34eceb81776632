/*
 * Covers adding an e-mail for the user found by phone. sendEmail resets that user, signs in,
 * builds the screen's intent through the app navigator, types the address and moves on. The server
 * first keeps the address as unconfirmed, and the code mailed for it, read from the store, turns
 * it into the confirmed e-mail with RESULT_OK. A wrong code leaves the e-mail null. An address
 * that another account already uses is refused before anything is stored as unconfirmed.
 */
package pl.melrinex.user_ui.emailcode

import android.app.Activity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.R
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.awaitResultCode
import pl.melrinex.testing.clickWhenEnabled
import pl.melrinex.testing.waitUntilShown
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.logOut
import pl.melrinex.testing.startSignedIn
import pl.melrinex.testing.string
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl
import stubs.server.Store

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class UserEmailCodeTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun signOut() = logOut()

    private val jan get() = server.store.userByPhone("+48600100300")!!

    /** Jan, who has no e-mail, opens the screen the profile's "add e-mail" opens and sends [email]. */
    private fun sendEmail(email: String): ActivityScenario<UserEmailCodeActivity> {
        // Both fields are cleared so every test starts from a user with no address at all,
        // whatever an earlier test left behind.
        jan.email = null
        jan.unconfirmedEmail = null
        compose.startSignedIn(jan)
        // The intent comes from the navigator for the EmailCode destination. The !! fails the test
        // if the navigator maps that destination to no intent.
        val intent = NavigatorImpl(ApplicationProvider.getApplicationContext(), pl.melrinex.base.store.DebugStore.STUB)
            .intentFor(PragmatistsDestination.Profile.EmailCode(true))!!
        // Launched for a result and handed back to the caller, which closes it with use and can
        // read its result code.
        val scenario = ActivityScenario.launchActivityForResult<UserEmailCodeActivity>(intent)
        compose.waitUntilShown(string(R.string.label_type_email))
        compose.onNode(hasSetTextAction() and hasText(string(R.string.label_type_email))).performTextInput(email)
        compose.tapShown(string(R.string.label_next))
        return scenario
    }

    private fun enterCode(code: String) {
        // The code field only appears once the server has accepted the address, so the test waits
        // for its label first.
        compose.waitUntilShown(string(R.string.label_type_email_code))
        compose.onNode(hasSetTextAction() and hasText(string(R.string.label_type_email_code))).performTextInput(code)
        // the e-mail step's button may still show while the code step comes in: the last one is the code step's
        compose.clickWhenEnabled(string(R.string.label_next))
    }

    @Test
    fun addedEmailIsConfirmedWithTheMailedCode() {
        sendEmail("jan@example.com").use { scenario ->
            compose.awaitApp { jan.unconfirmedEmail == "jan@example.com" }
            // last takes the newest code mailed to this address. The wait on unconfirmedEmail just
            // above lets the send go through before the store is searched.
            enterCode(server.store.codes.last { it.channel == Store.EMAIL && it.receiver == "jan@example.com" }.code)
            compose.awaitApp { jan.email == "jan@example.com" }
            assertEquals(Activity.RESULT_OK, compose.awaitResultCode(scenario))
        }
    }

    @Test
    fun wrongCodeIsRefused() {
        sendEmail("jan.nowak@example.com").use {
            compose.awaitApp { jan.unconfirmedEmail == "jan.nowak@example.com" }
            enterCode("000000")
            compose.waitUntilShown(string(R.string.label_invalid_code))
            // A refused code must leave the confirmed e-mail null.
            assertNull(jan.email)
        }
    }

    @Test
    fun addressOfAnotherAccountIsRefused() {
        sendEmail("anna@example.com").use {
            compose.waitUntilShown(string(R.string.label_email_already_exist))
            // The address is refused before it is kept as unconfirmed, so that field stays null as
            // sendEmail left it.
            assertNull(jan.unconfirmedEmail)
        }
    }
}
