/*
 * Covers e-mail login in LoginRegisterActivity against the test server: success with the follow-up
 * consent step, a wrong password, a removed account and an expired access token. The companion's
 * helpers are shared with the registration and password-reset tests. loginIntent builds the launch
 * intent through the app's navigator, typeEmail fills the first screen, and logIn goes on through
 * the password step. Before each test, user u1 is stored with one consent refused, which makes
 * every successful login for u1 stop at the consent screen before the activity finishes.
 */
package pl.melrinex.login_ui

import android.app.Application
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.store.DebugStore
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.clickWhenEnabled
import pl.melrinex.testing.isFinishing
import pl.melrinex.testing.waitFor
import pl.melrinex.testing.typeInLastField
import pl.melrinex.testing.waitUntilShown
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl
import stubs.server.Consent
import stubs.server.Token

@RunWith(AppTestRunner::class)
class EmailLoginTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        /** The intent the app's navigator builds for the login flow. */
        fun loginIntent() = NavigatorImpl(ApplicationProvider.getApplicationContext<Application>(), DebugStore.STUB)
            .intentFor(IntegrationDestination.Login.Refresh)!!

        fun typeEmail(compose: ComposeTestRule, email: String) {
            compose.waitUntilShown("Zaloguj się / zarejestruj", substring = true)
            compose.typeInLastField(email)
            compose.clickWhenEnabled("Zaloguj się / zarejestruj")
        }

        /** From the login's first screen to the password step's answer. */
        fun logIn(compose: ComposeTestRule, email: String, password: String) {
            typeEmail(compose, email)
            compose.waitUntilShown("Wpisz hasło, aby się zalogować", substring = true)
            compose.typeInLastField(password)
            compose.clickWhenEnabled("Zaloguj się")
        }
    }

    /** Each test starts with Anna lacking the SMS consent, which a login then asks for. */
    @Before
    fun annaWithoutSmsConsent() {
        // Replaces the whole consent list, so any grant asserted later must come from the consent
        // step's save.
        server.store.userById("u1")!!.marketingConsents = listOf(Consent("Email", true), Consent("Telemarketing", false))
    }

    @Test
    fun logsInWithEmailAndPassword() {
        ActivityScenario.launch<LoginRegisterActivity>(loginIntent()).use { scenario ->
            logIn(compose, "anna@example.com", "Haslo123!")
            // Anna has no SMS consent yet, so the login asks for the additional data
            compose.waitUntilShown("Zaznacz obie", substring = true)
            // Ticking the first toggle alone has to grant both consents for the assertion below to
            // pass.
            compose.onAllNodes(isToggleable()).onFirst().performClick()
            compose.onNodeWithText("Zapisz").performClick()
            // The activity finishing marks the end of the login; the string names the failure if
            // it never does.
            compose.waitFor("the login does not end") { scenario.isFinishing() }
            assertTrue(server.store.userById("u1")!!.marketingConsents.all { it.granted })
        }
    }

    @Test
    fun wrongPasswordIsRefused() {
        ActivityScenario.launch<LoginRegisterActivity>(loginIntent()).use {
            logIn(compose, "anna@example.com", "Zle-haslo1")
            compose.waitUntilShown("Nieprawidłowe hasło", substring = true)
        }
    }

    @Test
    fun inactiveAccountIsTold() {
        ActivityScenario.launch<LoginRegisterActivity>(loginIntent()).use {
            logIn(compose, "ewa@example.com", "Haslo123!")
            compose.waitUntilShown("To konto zostało usunięte", substring = true)
        }
    }

    @Test
    fun expiredAccessTokenIsRefreshed() {
        ActivityScenario.launch<LoginRegisterActivity>(loginIntent()).use { scenario ->
            logIn(compose, "anna@example.com", "Haslo123!")
            compose.waitUntilShown("Zaznacz obie", substring = true)
            // Taken before the tokens are rebuilt, so its refresh token can still be compared
            // afterwards.
            val old = server.store.tokens.last { it.userId == "u1" }
            // Rebuilds every token with 0 in the fourth place and all other fields kept, so that
            // value is the only change to the session saved above.
            server.store.tokens.replaceAll { Token(it.accessToken, it.refreshToken, it.userId, 0, it.refreshExpires) }
            compose.onAllNodes(isToggleable()).onFirst().performClick()
            // saving needs the user's token: the 401 refreshes it and the save goes through
            compose.onNodeWithText("Zapisz").performClick()
            compose.waitFor("the login does not end") { scenario.isFinishing() }
            // No token keeps the old refresh token, so the refresh issued a new one rather than
            // reusing it.
            assertTrue(server.store.tokens.none { it.refreshToken == old.refreshToken })
        }
    }
}
