package pl.melrinex.login_ui.ui.social

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.melrinex.login_ui.EmailLoginTest
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.login_ui.LoginRegisterNav
import pl.melrinex.login_ui.ui.main.MainNav
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.clickWhenEnabled
import pl.melrinex.testing.fillPersonalData
import pl.melrinex.testing.lastSentCode
import pl.melrinex.testing.sessionStore
import pl.melrinex.testing.isFinishing
import pl.melrinex.testing.typeInLastField
import pl.melrinex.testing.waitFor
import pl.melrinex.testing.waitUntilShown
import pl.quanenex.ajeanlouisdavid.store.PragmatistsTokenImpl

/**
 * Google's sign-in runs from its button, the device's account being stubs/host's stand-in. Apple's
 * own sign-in (its web page) can't be had here: its registration runs from the token on, which the
 * login's navigator hands to the registration graph as the main screen does after a sign-in.
 */
@RunWith(AppTestRunner::class)
class SocialRegisterTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun ActivityScenario<LoginRegisterActivity>.startAt(destination: LoginRegisterNav) {
        compose.waitUntilShown("Zaloguj się / zarejestruj", substring = true)
        onActivity { it.lifecycleScope.launch { it.insideNavigator.navigate(destination) } }
    }

    /** From the phone step on: the SMS code, the personal data, the consents, the success screen. */
    private fun ActivityScenario<LoginRegisterActivity>.registerWithPhone(nationalNumber: String) {
        compose.waitUntilShown("Wpisz numer telefonu", substring = true)
        compose.typeInLastField(nationalNumber)
        compose.clickWhenEnabled("Wyślij kod weryfikacyjny")
        compose.waitUntilShown("Wpisz kod SMS", substring = true)
        compose.typeInLastField(lastSentCode())
        compose.clickWhenEnabled("Dalej")
        compose.fillPersonalData()
        compose.clickWhenEnabled("Dalej")
        compose.waitUntilShown("Zaznacz obie", substring = true)
        compose.onAllNodes(isToggleable()).onFirst().apply { runCatching { performScrollTo() } }.performClick()
        compose.clickWhenEnabled("Rejestracja")
        compose.waitFor("neither the birthday prompt nor the success shows") {
            listOf("Pomiń", "Kontynuuj").any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        }
        if (compose.onAllNodesWithText("Pomiń").fetchSemanticsNodes().isNotEmpty()) compose.clickWhenEnabled("Pomiń")
        compose.clickWhenEnabled("Kontynuuj")
        compose.waitFor("the registration does not end") { isFinishing() }
    }

    /** Taps "Google" with the account of [token] on the device (the stand-in's setting). */
    private fun tapGoogleAs(token: String) {
        System.setProperty("salon.google.account", token)
        compose.clickWhenEnabled("Google")
    }

    @After
    fun removeGoogleAccount() {
        System.clearProperty("salon.google.account")
    }

    @Test
    fun googleButtonSignsInCustomer() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            tapGoogleAs("google-token-anna")
            // Anna lacks the SMS consent, so the signed-in customer is asked for the additional data
            compose.waitUntilShown("Zaznacz obie", substring = true)
        }
        val session = PragmatistsTokenImpl(sessionStore()).accessToken
        assertEquals("u1", server.store.tokens.single { it.accessToken == session }.userId)
    }

    @Test
    fun googleButtonRegistersNewAccount() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            tapGoogleAs("google-token-new")
            it.registerWithPhone("600100777")
        }
        val user = server.store.userByPhone("+48600100777")!!
        assertEquals("nowy.klient@example.com", user.googleEmail)
    }

    @Test
    fun registersWithAppleToken() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            it.startAt(MainNav.Social.RegisterApple("code", "apple-id-token-new", "state"))
            it.registerWithPhone("600100888")
        }
        assertEquals("apple-id-token-new", server.store.userByPhone("+48600100888")!!.appleToken)
    }

    @Test
    fun appleButtonOpensTheSignInPage() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use { scenario ->
            compose.clickWhenEnabled("Apple")
            var url: String? = null
            compose.waitFor("no sign-in page loads") {
                scenario.onActivity { url = findWebView(it.window.decorView)?.let { shadowOf(it).lastLoadedUrl } }
                url != null
            }
            assertTrue(url!!, url!!.contains("apple/auth/authorize"))
        }
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
