/*
 * Tests the promotions screen under the app's test runner at a fixed screen size. A logged-in user
 * sees each campaign with the user's points and can expand a campaign's details. With the campaign
 * list emptied, the screen shows a placeholder and only one title. A guest who opens the entry is
 * sent to login. Activities run inside use blocks, so each one closes when its block ends.
 */
package pl.melrinex.promotion

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.logIn
import pl.melrinex.testing.logOut
import pl.melrinex.testing.openFromMore
import pl.melrinex.testing.startHome
import pl.melrinex.testing.waitUntilShown
import stubs.server.Campaign

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PromotionTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun promotionsShowEachCampaignWithTheUsersPoints() {
        logIn()
        compose.startHome().use {
            ActivityScenario.launch<PromotionActivity>(compose.openFromMore("Promocje i rabaty")).use {
                // The campaign list shows up only after loading, so the test waits up to 10
                // seconds for a known label before it checks anything.
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Punkty za wizyty").fetchSemanticsNodes().isNotEmpty() }
                // The same 250 points appear against each campaign's own target, 300 and 1000.
                compose.onNodeWithText("250/300 pkt").assertIsDisplayed()
                compose.onNodeWithText("250/1000 pkt").assertIsDisplayed()
                compose.onAllNodesWithText("Pokaż szczegóły").onFirst().performClick()
                compose.onNodeWithText("Punkty naliczamy za każdą wizytę i zakup.").assertIsDisplayed()
            }
        }
    }

    @Test
    fun withNoCampaignsTheScreenHasOneTitleBar() {
        // The store is cast so it can be changed in place, and a copy is kept in all before it is
        // cleared.
        val campaigns = server.store.campaigns as MutableList<Campaign>
        val all = campaigns.toList()
        campaigns.clear()
        try {
            ActivityScenario.launch<PromotionActivity>(PromotionActivity.intent(ApplicationProvider.getApplicationContext())).use {
                compose.waitUntilShown("Obecnie nie ma promocji. Zajrzyj tu wkrótce.")
                // A count of exactly 1 means the empty state does not draw a second heading with
                // the same text.
                compose.onAllNodesWithText("Promocje i rabaty").assertCountEquals(1)
            }
        } finally {
            // The finally block restores the campaigns even when an assertion above fails.
            campaigns += all
        }
    }

    @Test
    fun aGuestIsAskedToLogInFirst() {
        logOut()
        compose.startHome().use {
            // The intent returned for the guest is checked, not launched. The !! fails the test if
            // the intent names no component.
            assertEquals(LoginRegisterActivity::class.java.name, compose.openFromMore("Promocje i rabaty").component!!.className)
        }
    }
}
