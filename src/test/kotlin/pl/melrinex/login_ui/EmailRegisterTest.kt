/*
 * Runs the e-mail registration screens against the test server. reachSmsCode takes an e-mail and a
 * national number through both code steps up to the SMS code prompt, reading each code from the
 * server's most recently sent code. verifyEmailAndPhone also enters the SMS code. The tests then
 * check a new account, a password attached to an existing loyalty account, or that an SMS
 * broadcast from another app starts nothing.
 */
package pl.melrinex.login_ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.clickWhenEnabled
import pl.melrinex.testing.fillFields
import pl.melrinex.testing.fillPersonalData
import pl.melrinex.testing.lastSentCode
import pl.melrinex.testing.isFinishing
import pl.melrinex.testing.waitFor
import pl.melrinex.testing.typeInLastField
import pl.melrinex.testing.waitUntilShown

@RunWith(AppTestRunner::class)
class EmailRegisterTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The e-mail and phone steps, each with the code the server sent. */
    private fun verifyEmailAndPhone(email: String, nationalNumber: String) {
        reachSmsCode(email, nationalNumber)
        // By now the most recently sent code is the SMS one, as the e-mail code was sent and used
        // earlier.
        compose.typeInLastField(lastSentCode())
        compose.clickWhenEnabled("Dalej")
    }

    private fun reachSmsCode(email: String, nationalNumber: String) {
        EmailLoginTest.typeEmail(compose, email)
        compose.clickWhenEnabled("Wyślij kod weryfikacyjny")
        compose.waitUntilShown("Wpisz kod z e-maila", substring = true)
        // This is the e-mail code, read before any SMS code has been requested.
        compose.typeInLastField(lastSentCode())
        compose.clickWhenEnabled("Dalej")
        compose.waitUntilShown("Wpisz numer telefonu", substring = true)
        compose.typeInLastField(nationalNumber)
        compose.clickWhenEnabled("Wyślij kod weryfikacyjny")
        compose.waitUntilShown("Wpisz kod SMS", substring = true)
    }

    @Test
    fun registersWithEmailAndPhoneCodes() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use { scenario ->
            verifyEmailAndPhone("nowa@example.com", "600100999")
            compose.fillPersonalData("Nowe12345!", "Nowe12345!")
            compose.clickWhenEnabled("Dalej")
            compose.waitUntilShown("Zaznacz obie", substring = true)
            // Only the first toggle is ticked, after scrolling it into view, and that is enough
            // for "Rejestracja" to become enabled.
            compose.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
            compose.clickWhenEnabled("Rejestracja")
            // no birthday given: the dialog lets the registration go on without it
            compose.clickWhenEnabled("Pomiń")
            compose.clickWhenEnabled("Kontynuuj")
            // The test fails with this message if the activity does not finish once registration
            // is done.
            compose.waitFor("the registration does not end") { scenario.isFinishing() }
        }
        val user = server.store.userByEmail("nowa@example.com")!!
        // The typed national number is stored with the country prefix: "600100999" becomes
        // "+48600100999".
        assertEquals("+48600100999", user.phone)
        assertEquals("Nowe12345!", user.password)
    }

    @Test
    fun loyaltyAccountWithoutPasswordGetsOne() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            // Jan's phone has a loyalty account with no e-mail or password yet
            verifyEmailAndPhone("jan.nowak@example.com", "600100300")
            compose.waitUntilShown("Utwórz hasło", substring = true)
            compose.fillFields("Nowe12345!", "Nowe12345!")
            compose.clickWhenEnabled("Utwórz hasło")
            compose.waitUntilShown("Zaznacz obie", substring = true)
        }
        // The e-mail and password land on the existing account "u2", which holds that phone
        // number, not on a new user.
        val jan = server.store.userById("u2")!!
        assertEquals("jan.nowak@example.com", jan.email)
        assertEquals("Nowe12345!", jan.password)
    }

    @Test
    fun smsConsentBroadcastOfAnotherAppIsNotOpened() {
        ActivityScenario.launch<LoginRegisterActivity>(EmailLoginTest.loginIntent()).use {
            reachSmsCode("sms.klient@example.com", "600100555")
            // Waiting for idle lets the SMS step settle before the broadcast goes out.
            compose.waitForIdle()
            // sent without Play services' permission, with the sender's own intent as the consent screen
            val app = ApplicationProvider.getApplicationContext<Application>()
            app.sendBroadcast(
                Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                    .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                    .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("forged.OPEN"))
            )
            // Idling the main looper delivers the broadcast and runs whatever the app starts from
            // it.
            shadowOf(Looper.getMainLooper()).idle()
            // Every recorded started activity is drained; none may carry the action of the intent
            // put in the broadcast.
            assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == "forged.OPEN" })
        }
    }
}
