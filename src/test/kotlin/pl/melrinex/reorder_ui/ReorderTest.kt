/*
 * Opens the buy-again screen while a stub user is signed in and waits for a product from that
 * user's orders to be listed.
 */
package pl.melrinex.reorder_ui

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.signedIn

@RunWith(AppTestRunner::class)
class ReorderTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun buyAgainListsWhatTheCustomerOrdered() {
        // The sign-in lasts only for this block, so the screen must load while it is active.
        server.signedIn("anna@example.com") {
            ActivityScenario.launch<ReorderActivity>(ReorderActivity.getIntent(ApplicationProvider.getApplicationContext<Application>())).use {
                compose.waitUntil(20_000) { compose.onAllNodesWithText("Szampon nawilżający 250 ml", substring = true).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }
}
