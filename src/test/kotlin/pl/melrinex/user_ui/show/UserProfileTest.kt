package pl.melrinex.user_ui.show

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.R
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.awaitText
import pl.melrinex.testing.click
import pl.melrinex.testing.nextStarted
import pl.melrinex.testing.signOutApp
import pl.melrinex.testing.startSignedIn
import pl.melrinex.testing.string

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class UserProfileTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun signOut() = signOutApp()

    private val anna get() = server.store.userByEmail("anna@example.com")!!

    @Test
    fun profileTabOpensMyProfileWithTheServersData() {
        ActivityScenario.launch<HomeActivity>(compose.startSignedIn(anna)).use {
            compose.click(string(R.string.label_skip))
            compose.onNode(hasText(string(R.string.label_more)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
            compose.click(string(R.string.label_my_profile))
        }
        val profile = compose.nextStarted()
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        ActivityScenario.launch<UserProfileActivity>(profile).use {
            compose.awaitText("Kowalska")
            compose.awaitText("2900000000017")
            compose.awaitText("anna@example.com")
        }
    }

    @Test
    fun smsConsentSwitchReachesTheServer() {
        compose.startSignedIn(anna)
        ActivityScenario.launch<UserProfileActivity>(UserProfileActivity.intent(app())).use {
            compose.awaitText("Kowalska")
            // The switches in order: both, SMS, e-mail
            compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
            compose.awaitApp { anna.marketingConsents.first { it.channel == "Telemarketing" }.granted }
        }
    }

    @Test
    fun logoutLeavesTheAppSignedOut() {
        compose.startSignedIn(anna)
        ActivityScenario.launch<UserProfileActivity>(UserProfileActivity.intent(app())).use { scenario ->
            compose.awaitText("Kowalska")
            compose.onNodeWithText(string(R.string.label_logout_full)).performScrollTo().performClick()
            compose.click(string(R.string.label_logout))
            compose.awaitApp { scenario.state == androidx.lifecycle.Lifecycle.State.DESTROYED || finishing(scenario) }
        }
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app(), pl.melrinex.base.navigator.home.domain.HomeScreenEntry.Profile)).use {
            compose.awaitText(string(R.string.label_logging_in_slash_registration))
        }
    }

    @Test
    fun deleteAccountRemovesItOnTheServer() {
        val jan = server.store.userByPhone("+48600100300")!!
        compose.startSignedIn(jan)
        ActivityScenario.launch<UserProfileActivity>(UserProfileActivity.intent(app())).use {
            compose.awaitText("Nowak")
            compose.onNodeWithText(string(R.string.label_delete_profile)).performScrollTo().performClick()
            compose.click(string(R.string.label_yes_delete))
            compose.awaitApp { server.store.userByPhone("+48600100300") == null }
        }
        assertNull(server.store.userById(jan.id))
    }

    private fun finishing(scenario: ActivityScenario<UserProfileActivity>): Boolean {
        var finishing = false
        runCatching { scenario.onActivity { finishing = it.isFinishing } }
        return finishing
    }

    private fun app() = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
}
