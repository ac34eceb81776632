/*
 * Checks the profile screen against the server: reaching it from the home tabs, showing the
 * server's data, sending a consent switch, logging out and deleting the account. Most tests sign
 * in and launch UserProfileActivity directly. The first walks the home screen instead and then
 * launches, by hand, the intent that walk started. Every check waits for the store or the screen
 * to change rather than for a fixed time, and @After logs out so one test's sign-in doesn't carry
 * into the next.
 */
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
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.R
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.goToHomeTab
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.waitUntilShown
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.logOut
import pl.melrinex.testing.startSignedIn
import pl.melrinex.testing.string

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class UserProfileTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun signOut() = logOut()

    private val anna get() = server.store.userByEmail("anna@example.com")!!

    @Test
    fun profileTabOpensMyProfileWithTheServersData() {
        // Here the return value of startSignedIn is used as the HomeActivity intent; the other
        // tests ignore it.
        ActivityScenario.launch<HomeActivity>(compose.startSignedIn(anna)).use {
            compose.tapShown(string(R.string.label_skip))
            // The More label is matched together with the Tab role, so only the tab is clicked and
            // not other text that reads the same.
            compose.onNode(hasText(string(R.string.label_more)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
            compose.tapShown(string(R.string.label_my_profile))
        }
        // Read after the home scenario is closed: the tap recorded the profile's start, and that
        // intent is launched here.
        val profile = compose.startedIntentOf(UserProfileActivity::class.java)
        ActivityScenario.launch<UserProfileActivity>(profile).use {
            // The surname, the stored number and the e-mail must all appear, showing the screen
            // was filled from the server's record.
            compose.waitUntilShown("Kowalska")
            compose.waitUntilShown("2900000000017")
            compose.waitUntilShown("anna@example.com")
        }
    }

    @Test
    fun smsConsentSwitchReachesTheServer() {
        compose.startSignedIn(anna)
        ActivityScenario.launch<UserProfileActivity>(UserProfileActivity.intent(app())).use {
            compose.waitUntilShown("Kowalska")
            // The switches in order: both, SMS, e-mail
            compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
            // Index 1 of the switches is the SMS one, and the test passes only once the server's
            // Telemarketing consent reads granted. If the switches were reordered, another consent
            // would be toggled and this wait would fail.
            compose.awaitApp { anna.marketingConsents.first { it.channel == "Telemarketing" }.granted }
        }
    }

    @Test
    fun logoutLeavesTheAppSignedOut() {
        compose.startSignedIn(anna)
        ActivityScenario.launch<UserProfileActivity>(UserProfileActivity.intent(app())).use { scenario ->
            compose.waitUntilShown("Kowalska")
            compose.onNodeWithText(string(R.string.label_logout_full)).performScrollTo().performClick()
            // The second tap confirms the logout that the first tap asked for.
            compose.tapShown(string(R.string.label_logout))
            // The screen counts as closed when it is destroyed or finishing; finishing() covers
            // the case where the state has not reached DESTROYED yet.
            compose.awaitApp { scenario.state == androidx.lifecycle.Lifecycle.State.DESTROYED || finishing(scenario) }
        }
        // A fresh home screen must offer login again on the More tab. This shows that the sign-out
        // reached the app's stored state, not just the closed screen.
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app())).use {
            compose.goToHomeTab("Więcej")
            compose.waitUntilShown(string(R.string.label_logging_in_slash_registration))
        }
    }

    @Test
    fun deleteAccountRemovesItOnTheServer() {
        val jan = server.store.userByPhone("+48600100300")!!
        compose.startSignedIn(jan)
        ActivityScenario.launch<UserProfileActivity>(UserProfileActivity.intent(app())).use {
            compose.waitUntilShown("Nowak")
            compose.onNodeWithText(string(R.string.label_delete_profile)).performScrollTo().performClick()
            compose.tapShown(string(R.string.label_yes_delete))
            compose.awaitApp { server.store.userByPhone("+48600100300") == null }
        }
        // The wait used the phone lookup, and this also checks by id, so no record under the
        // deleted user's id remains.
        assertNull(server.store.userById(jan.id))
    }

    private fun finishing(scenario: ActivityScenario<UserProfileActivity>): Boolean {
        var finishing = false
        // Any failure of onActivity is swallowed, and the answer then stays false.
        runCatching { scenario.onActivity { finishing = it.isFinishing } }
        return finishing
    }

    private fun app() = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
}
