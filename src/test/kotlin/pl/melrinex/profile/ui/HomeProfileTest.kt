/*
 * Drives the home screen's profile tab and the pure function that builds its entry list.
 * `openProfileTab` taps the skip label and then the "more" tab. The loyalty-card test signs in a
 * stub user, taps the card entry, and after closing home launches the recorded intent to read the
 * card number. Every test ends with `logOut`, so a sign-in never carries over into the next test.
 */
package pl.melrinex.profile.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.R
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.config.brand.domain.BrandModules
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.profile.domain.ProfileEntry
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.waitUntilShown
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.logOut
import pl.melrinex.testing.startSignedIn
import pl.melrinex.testing.string
import pl.melrinex.user_ui.qrcode.UserQRCodeActivity

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeProfileTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun signOut() = logOut()

    private fun openProfileTab() {
        compose.tapShown(string(R.string.label_skip))
        // Requiring the tab role picks the bottom tab, not another node with the same label.
        compose.onNode(hasText(string(R.string.label_more)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
            .performClick()
    }

    @Test
    fun loyaltyCardEntryShowsTheCard() {
        // `!!` fails the test right away if the stub store has no such user.
        val anna = server.store.userByEmail("anna@example.com")!!
        ActivityScenario.launch<HomeActivity>(compose.startSignedIn(anna)).use {
            openProfileTab()
            compose.tapShown(string(R.string.label_loyalty_card))
        }
        val card = compose.startedIntentOf(UserQRCodeActivity::class.java)
        ActivityScenario.launch<UserQRCodeActivity>(card).use {
            // The QR code screen shows the user's card number as text.
            compose.waitUntilShown("2900000000017")
        }
    }

    @Test
    fun productionBuildListsNoDebugEntry() {
        // The profile entry opens directly, and no user is signed in, so the login/registration
        // entry is shown.
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(ApplicationProvider.getApplicationContext(), HomeScreenEntry.Profile)).use {
            compose.waitUntilShown(string(R.string.label_logging_in_slash_registration))
            // Counting zero nodes asserts absence without failing on the missing node the way
            // `onNodeWithText` would.
            compose.onAllNodesWithText(string(R.string.label_debugging)).assertCountEquals(0)
        }
    }

    @Test
    fun debugEntryComesLastAndModulesFilterTheRest() {
        // The call is logged out with debug settings on and passes switched off, so the list has
        // the logged-out entries, no pass entry, and DEBUG last.
        assertEquals(
            listOf(ProfileEntry.LOGIN, ProfileEntry.CONTACT, ProfileEntry.PROMOTIONS_LOGGED_OUT, ProfileEntry.FAVORITE_SALON,
                ProfileEntry.BLOG, ProfileEntry.VIDEO, ProfileEntry.ABOUT, ProfileEntry.DEBUG),
            ProfileEntry.getProfileEntries(isLoggedIn = false, enableDebugSettings = true, brandModules = BrandModules.FULL.copy(passes = false)),
        )
    }
}
