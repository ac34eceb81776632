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
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.base.env.Environment
import pl.melrinex.login_ui.EmailLoginTest
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.testing.AppGraph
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
 * Google's and Apple's sign-ins run from their buttons: the device's Google account is stubs/host's
 * stand-in (setting salon.google.account), Apple's web page is played by the replacement server for
 * the setting salon.apple.account.
 */
@RunWith(AppTestRunner::class)
class SocialRegisterTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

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

    /**
     * Leaves Apple's page open (no Apple account on the device), then sends its WebView to Apple's
     * answer for Anna made for [state] instead of the sign-in the app started.
     */
    private fun ActivityScenario<LoginRegisterActivity>.answerAppleAsAnnaFor(state: String) {
        fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }
        compose.clickWhenEnabled("Apple")
        var page: WebView? = null
        compose.waitFor("Apple's page does not open") { onActivity { page = it.window.decorView.webView() }; page != null }
        System.setProperty("salon.apple.account", "anna@example.com")
        val answer = System.getProperty("salon.server.url") + "apple/auth/authorize?state=" + URLEncoder.encode(state, Charsets.UTF_8)
        onActivity { page!!.loadUrl(answer) }
    }

    @After
    fun removeAccounts() {
        System.clearProperty("salon.google.account")
        System.clearProperty("salon.apple.account")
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
        // the names typed on the personal-data step, not the Google account's ("Nowy Klient")
        assertEquals("Jan Kowalski", "${user.firstName} ${user.lastName}")
    }

    @Test
    fun registersWithNewAppleAccount() {
        System.setProperty("salon.apple.account", "apple.klient@example.com")
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            compose.clickWhenEnabled("Apple")
            it.registerWithPhone("600100888")
        }
        assertEquals("apple-id-token-new", server.store.userByPhone("+48600100888")!!.appleToken)
    }

    @Test
    fun signsInWithKnownAppleAccount() {
        System.setProperty("salon.apple.account", "anna@example.com")
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            compose.clickWhenEnabled("Apple")
            // signed in, Anna is asked for the consent she lacks
            compose.waitUntilShown("Zaznacz obie", substring = true)
        }
        val session = PragmatistsTokenImpl(sessionStore()).accessToken
        assertEquals("u1", server.store.tokens.single { it.accessToken == session }.userId)
    }

    @Test
    fun appleAccountOfCustomerSignsInWithItsPhone() {
        // Jan's account has the Apple address, so the verified phone signs him in with no e-mail to override
        val jan = server.store.userById("u2")!!
        jan.email = "apple.klient@example.com"
        System.setProperty("salon.apple.account", "apple.klient@example.com")
        try {
            ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
                compose.clickWhenEnabled("Apple")
                compose.waitUntilShown("Wpisz numer telefonu", substring = true)
                compose.typeInLastField("600100300")
                compose.clickWhenEnabled("Wyślij kod weryfikacyjny")
                compose.waitUntilShown("Wpisz kod SMS", substring = true)
                compose.typeInLastField(lastSentCode())
                compose.clickWhenEnabled("Dalej")
                // signed in, Jan is asked for the consents he lacks
                compose.waitUntilShown("Zaznacz obie", substring = true)
            }
            val session = PragmatistsTokenImpl(sessionStore()).accessToken
            assertEquals("u2", server.store.tokens.single { it.accessToken == session }.userId)
        } finally {
            jan.email = null
            jan.appleToken = null
        }
    }

    @Test
    fun appleAnswerForTheConfiguredStateDoesNotSignIn() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            // the environment's Apple state, the same in every copy of the app: no sign-in sent it
            it.answerAppleAsAnnaFor(AppGraph.get<Environment>().appleConfig.state)
            compose.waitUntilShown("Wystąpił błąd")
        }
        val session = PragmatistsTokenImpl(sessionStore()).accessToken
        assertNotEquals("u1", server.store.tokens.find { it.accessToken == session }?.userId)
    }
}
