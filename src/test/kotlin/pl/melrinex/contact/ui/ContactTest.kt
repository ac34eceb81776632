/*
 * Checks that the contact screen's message button sends a guest to log in. It also checks that
 * coming back after a successful login opens the chat on its contact tab and closes the contact
 * screen. The contact activity is opened from the home screen's more tab and kept open while its
 * lifecycle is stepped by hand.
 */
package pl.melrinex.contact.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.message.ui.MessageActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.logIn
import pl.melrinex.testing.logOut
import pl.melrinex.testing.waitForStarted
import pl.melrinex.testing.openFromMore
import pl.melrinex.testing.startHome
import pl.melrinex.testing.tapShown

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ContactTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aGuestIsSentToLogInAndOnceLoggedInToTheChat() {
        logOut()
        compose.startHome().use {
            ActivityScenario.launch<ContactActivity>(compose.openFromMore("Kontakt")).use { contact ->
                compose.tapShown("Wyślij wiadomość")
                assertEquals(LoginRegisterActivity::class.java.name, compose.waitForStarted().component!!.className)

                // Back from a login that succeeded
                contact.moveToState(Lifecycle.State.STARTED)
                logIn()
                contact.moveToState(Lifecycle.State.RESUMED)
                val chat = compose.waitForStarted()
                assertEquals(MessageActivity::class.java.name, chat.component!!.className)
                assertEquals(MessageActivity.Tab.CONTACT, chat.getSerializableExtra("MessageActivity:KEY_TAB"))
                contact.onActivity { assertTrue(it.isFinishing) }
            }
        }
    }
}
