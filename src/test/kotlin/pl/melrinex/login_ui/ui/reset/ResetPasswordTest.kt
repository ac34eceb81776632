/*
 * Tests password reset in two places: inside the login flow after the forgot-password link, and in
 * the standalone ResetPasswordActivity for a signed-in user. Both paths share the same steps,
 * which the private helpers drive in order: the code e-mailed by the test server, the new password
 * given twice to fillFields, and a success screen. Results are checked against the password in the
 * server store. Further tests cover a wrong code and going back from the new-password step.
 */
package pl.melrinex.login_ui.ui.reset

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.store.DebugStore
import pl.melrinex.login_ui.EmailLoginTest
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.login_ui.ui.reset.standalone.ResetPasswordActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.clickWhenEnabled
import pl.melrinex.testing.fillFields
import pl.melrinex.testing.lastSentCode
import pl.melrinex.testing.isFinishing
import pl.melrinex.testing.typeInLastField
import pl.melrinex.testing.waitFor
import pl.melrinex.testing.waitUntilShown
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl

@RunWith(AppTestRunner::class)
class ResetPasswordTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun typeEmailedCode() {
        compose.waitUntilShown("Aby zresetować hasło", substring = true)
        // The code is read only once its screen shows, so the e-mail for this reset has already
        // been sent.
        compose.typeInLastField(lastSentCode())
        compose.clickWhenEnabled("Dalej")
    }

    /** From the code step on: the e-mailed code, a new password, the success screen. */
    private fun resetWithEmailedCode() {
        typeEmailedCode()
        compose.waitUntilShown("Wpisz nowe hasło", substring = true)
        compose.fillFields("Nowe12345!", "Nowe12345!")
        compose.clickWhenEnabled("Zmiana hasła")
        compose.clickWhenEnabled("Kontynuuj")
    }

    @Test
    fun resetsForgottenPasswordInTheLogin() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            EmailLoginTest.typeEmail(compose, "ewa@example.com")
            // typeEmail has already moved to the password step for this known account, where this
            // link is offered.
            compose.clickWhenEnabled("Nie pamiętasz hasła?")
            resetWithEmailedCode()
            // back at the password step
            compose.waitUntilShown("Wpisz hasło, aby się zalogować", substring = true)
        }
        assertEquals("Nowe12345!", server.store.userByEmail("ewa@example.com")!!.password)
    }

    @Test
    fun resetsPasswordOfTheSignedInUser() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            // Signs in first so a session exists; this scenario is closed before the standalone
            // reset starts.
            EmailLoginTest.logIn(compose, "anna@example.com", "Haslo123!")
            compose.waitUntilShown("Zaznacz obie", substring = true)
        }
        // Built by the navigator like loginIntent; the !! fails the test if the reset destination
        // has no intent.
        val intent = NavigatorImpl(ApplicationProvider.getApplicationContext<Application>(), DebugStore.STUB)
            .intentFor(IntegrationDestination.ResetPassword)!!
        ActivityScenario.launch<ResetPasswordActivity>(intent).use { scenario ->
            compose.waitUntilShown("anna@example.com", substring = true)
            resetWithEmailedCode()
            compose.waitFor("the reset does not end") { scenario.isFinishing() }
        }
        assertEquals("Nowe12345!", server.store.userById("u1")!!.password)
    }

    @Test
    fun wrongCodeIsRefused() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            EmailLoginTest.typeEmail(compose, "anna@example.com")
            compose.clickWhenEnabled("Nie pamiętasz hasła?")
            compose.waitUntilShown("Aby zresetować hasło", substring = true)
            // Always yields a wrong code: a last code of "0000" gives "1111", and any other last
            // code gives "0000".
            compose.typeInLastField("0000".takeIf { it != server.store.codes.last().code } ?: "1111")
            compose.clickWhenEnabled("Dalej")
            compose.waitUntilShown("Kod wygasł lub jest nieprawidłowy", substring = true)
        }
    }

    @Test
    fun backFromTheNewPasswordReturnsToTheLogin() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            EmailLoginTest.typeEmail(compose, "anna@example.com")
            compose.clickWhenEnabled("Nie pamiętasz hasła?")
            typeEmailedCode()
            compose.waitUntilShown("Wpisz nowe hasło", substring = true)
            // Back from the new-password step passes over the code step and lands on the password
            // step, as the next wait expects.
            compose.onNodeWithContentDescription("Back").performClick()
            compose.waitUntilShown("Wpisz hasło, aby się zalogować", substring = true)
        }
    }
}
