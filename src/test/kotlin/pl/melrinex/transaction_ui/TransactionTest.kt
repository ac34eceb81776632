/*
 * Checks the payments and points history against the class's server. Each test logs in the default
 * customer, reaches Home through the splash, opens the history from the More tab and launches it
 * from the returned intent. It waits for a receipt toggle before its own checks. The tests then
 * expand a receipt, expand a return, or scroll until entries beyond the first page load.
 */
package pl.melrinex.transaction_ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.logIn
import pl.melrinex.testing.openFromMore
import pl.melrinex.testing.startHome

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class TransactionTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openHistory(check: () -> Unit) {
        logIn()
        compose.startHome().use {
            ActivityScenario.launch<TransactionActivity>(compose.openFromMore("Płatności i punkty")).use {
                // The receipt toggle marks the history's first page as loaded. The check runs
                // inside both scenarios, so both close after it.
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Pokaż paragon").fetchSemanticsNodes().isNotEmpty() }
                check()
            }
        }
    }

    @Test
    fun pointsAndPaymentsShowTheBalanceAndAReceiptFromTheServer() = openHistory {
        compose.onNodeWithText("Stan punktów").assertIsDisplayed()
        compose.onNodeWithText("250", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Pokaż paragon").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Rabat 15 zł").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ukryj paragon").assertIsDisplayed()
    }

    @Test
    fun aReturnIsShownUnderItsOwnLabel() = openHistory {
        compose.onNodeWithText("Pokaż zwrot").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("2024-03-12 10:00").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ukryj zwrot").assertIsDisplayed()
    }

    @Test
    fun theHistoryGoesOnPastTheServersFirstPage() = openHistory {
        // The server sends ten a page; the first points ever given are on the second
        compose.waitUntil(10_000) {
            // performScrollToNode throws while the target is not in the list yet, so it is retried
            // until paging brings it in. The last scrollable node is taken as the history list.
            runCatching { compose.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText("Punkty powitalne")) }.isSuccess
        }
    }
}
