/*
 * Tests the debug screen against the test server, with NonProductionEnvironment shadowing classes
 * of pl.melrinex.core.env. The tests either reach the debug entry through Home's "more" tab or
 * launch DebugActivity directly, act on one of its cards, then check the result on the server or
 * on a freshly launched Home. The brand states are global flows, so an @After step puts both back
 * to the flavor's brand and a brand switch cannot leak into later tests.
 */
package pl.melrinex.debug

import android.app.Application
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.R
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.core.env.CoreBrandStates
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.testing.await
import pl.melrinex.testing.waitUntilShown
import pl.melrinex.testing.string
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.NonProductionEnvironment
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf

@RunWith(AppTestRunner::class)
@Config(shadows = [NonProductionEnvironment::class], instrumentedPackages = ["pl.melrinex.core.env"])
class DebugTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun brandByFlavor() {
        // Both config and theme are restored, because switchingTheBrandGivesHomeThatBrandsTabs
        // changes them through the debug screen.
        CoreBrandStates.config.value = CoreBrand.brandByFlavor
        CoreBrandStates.theme.value = CoreBrand.brandByFlavor
    }

    /** Home, past the tutorial, on the "more" tab. */
    private fun <T> onHomesMoreTab(block: () -> T): T =
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app)).use {
            compose.await(hasText(string(R.string.label_more)))
            // The skip button is tapped only if the tutorial shows, since onNodeWithText fails the
            // test when no node matches.
            compose.onAllNodesWithText(string(R.string.label_skip)).fetchSemanticsNodes().takeIf { it.isNotEmpty() }
                ?.let { compose.onNodeWithText(string(R.string.label_skip)).performClick() }
            // Text alone can match more than the tab; requiring a click action and selectability
            // narrows it to the tab item.
            compose.onNode(hasText(string(R.string.label_more)) and hasClickAction() and isSelectable()).performClick()
            block()
        }

    @Test
    fun tokensPutOnTheDebugScreenSignTheUserIn() {
        val debug = onHomesMoreTab {
            compose.waitUntilShown(string(R.string.label_contact))
            compose.waitForIdle()
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(string(R.string.label_debugging)))
            compose.onNodeWithText(string(R.string.label_debugging)).performClick()
            // The intent the debug entry started is kept and launched below, after Home's scenario
            // has closed.
            compose.startedIntentOf(DebugActivity::class.java)
        }
        val store = server.store
        // Tokens are issued on the server for Anna directly, so the test has valid values to
        // inject.
        val tokens = synchronized(store) { store.issueTokens(store.userByEmail("anna@example.com")!!, Instant.now()) }
        ActivityScenario.launch<DebugActivity>(debug).use {
            for ((card, token) in listOf("Access Token" to tokens.accessToken, "Refresh Token" to tokens.refreshToken)) {
                compose.onNode(hasScrollAction()).performScrollToNode(hasText(card))
                // The text field is the one whose ancestor has a child titled with the card's
                // name, which is the field inside that same card; the same rule picks that card's
                // "Inject" button.
                compose.onNode(hasSetTextAction() and hasAnyAncestor(hasAnyChild(hasText(card)))).performTextReplacement(token)
                val inject = hasText("Inject") and hasAnyAncestor(hasAnyChild(hasText(card)))
                compose.onNode(hasScrollAction()).performScrollToNode(inject)
                compose.onNode(inject).performClick()
            }
        }
        // Home is opened again, and "my profile" on the more tab shows that the injected tokens
        // signed Anna in.
        onHomesMoreTab { compose.await(hasText(string(R.string.label_my_profile))) }
    }

    @Test
    fun activatingAUatUserReachesTheServer() {
        val ewa = server.store.userByEmail("ewa@example.com")!!
        ActivityScenario.launch<DebugActivity>(DebugActivity.getIntent(app)).use {
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Reactivate user"))
            compose.onNode(hasSetTextAction() and hasAnyAncestor(hasAnyChild(hasText("Reactivate user")))).performTextReplacement("600100400")
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Activate"))
            compose.onNodeWithText("Activate").performClick()
            // awaitApp polls until the server marks Ewa active, which needs the activation request
            // to have arrived.
            compose.awaitApp { ewa.active }
        }
    }

    @Test
    fun aTypedNumberOutlivesATokenEditBeforeActivating() {
        val ewa = server.store.userByEmail("ewa@example.com")!!
        // Ewa starts inactive, so only a request carrying the typed number can make the wait below
        // pass.
        ewa.active = false
        ActivityScenario.launch<DebugActivity>(DebugActivity.getIntent(app)).use {
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Reactivate user"))
            compose.onNode(hasSetTextAction() and hasAnyAncestor(hasAnyChild(hasText("Reactivate user")))).performTextReplacement("600100400")
            // Clearing the access token happens between typing the number and tapping Activate;
            // the number must still be sent afterwards.
            val clear = hasText("Clear") and hasAnyAncestor(hasAnyChild(hasText("Access Token")))
            compose.onNode(hasScrollAction()).performScrollToNode(clear)
            compose.onNode(clear).performClick()
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Activate"))
            compose.onNodeWithText("Activate").performClick()
            compose.awaitApp { ewa.active }
        }
    }

    @Test
    fun restartingTheTutorialShowsItOnHomeAgain() {
        // Home is shown once first, with its tutorial skipped if present, so the showcase text
        // seen later comes from the restart.
        onHomesMoreTab { }
        ActivityScenario.launch<DebugActivity>(DebugActivity.getIntent(app)).use {
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Restart tutorial"))
            compose.onNodeWithText("Restart tutorial").performClick()
            compose.waitForIdle()
        }
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app)).use {
            compose.await(hasText(string(R.string.label_showcase_text_start)))
        }
    }

    @Test
    fun switchingTheBrandGivesHomeThatBrandsTabs() {
        ActivityScenario.launch<DebugActivity>(DebugActivity.getIntent(app)).use {
            // The brand name can appear on several nodes; the first one is tapped.
            compose.onAllNodesWithText(CoreBrand.COM_FP.name)[0].performClick()
            compose.waitForIdle()
        }
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app)).use {
            // The brand is applied only if the reservations tab is shown and the shopping tab is
            // gone, both together.
            compose.waitUntil(20_000) {
                compose.onAllNodes(hasText(string(R.string.label_reservations))).fetchSemanticsNodes().isNotEmpty() &&
                    compose.onAllNodes(hasText(string(R.string.label_shopping))).fetchSemanticsNodes().isEmpty()
            }
        }
    }
}
