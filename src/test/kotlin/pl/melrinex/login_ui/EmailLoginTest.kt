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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.store.DebugStore
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.click
import pl.melrinex.testing.isFinished
import pl.melrinex.testing.waitFor
import pl.melrinex.testing.typeInLastField
import pl.melrinex.testing.waitForText
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl

@RunWith(AppTestRunner::class)
class EmailLoginTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        /** The intent the app's navigator builds for the login flow. */
        fun loginIntent() = NavigatorImpl(ApplicationProvider.getApplicationContext<Application>(), DebugStore.STUB)
            .intentFor(IntegrationDestination.Login.Refresh)!!

        fun typeEmail(compose: ComposeTestRule, email: String) {
            compose.waitForText("Zaloguj się / zarejestruj")
            compose.typeInLastField(email)
            compose.click("Zaloguj się / zarejestruj")
        }
    }

    @Test
    fun logsInWithEmailAndPassword() {
        ActivityScenario.launch<LoginRegisterActivity>(loginIntent()).use { scenario ->
            typeEmail(compose, "anna@example.com")
            compose.waitForText("Wpisz hasło, aby się zalogować")
            compose.typeInLastField("Haslo123!")
            compose.click("Zaloguj się")
            // Anna has no SMS consent yet, so the login asks for the additional data
            compose.waitForText("Zaznacz obie")
            compose.onAllNodes(isToggleable()).onFirst().performClick()
            compose.onNodeWithText("Zapisz").performClick()
            compose.waitFor("the login does not end") { scenario.isFinished() }
            assertTrue(server.store.userById("u1")!!.marketingConsents.all { it.granted })
        }
    }
}
