package pl.melrinex.login_ui.prompt

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.store.DebugStore
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.click
import pl.melrinex.testing.isFinished
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl

@RunWith(AppTestRunner::class)
class LoginPromptTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun loginOpensTheLoginAndClosesThePrompt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = NavigatorImpl(app, DebugStore.STUB).intentFor(IntegrationDestination.LoginPrompt)!!
        ActivityScenario.launch<LoginPromptActivity>(intent).use { scenario ->
            compose.click("Zaloguj się")
            assertEquals(LoginRegisterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertTrue(scenario.isFinished())
        }
    }
}
