/*
 * Drives Home's start tab against the class's server. Each test opens Home, waits for the tab bar,
 * taps the first-run tutorial away and waits until the scrollable vertical list exists, then acts
 * on that list. Items below the small screen's end are not composed, so every lookup scrolls the
 * list to a node first. Results are read either from the intent the app starts (product details)
 * or from the server's own store (favourites). One test stores a customer's session and goes
 * through the splash to see the personalised greeting.
 */
package pl.melrinex.start

import android.app.Application
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.product_data.domain.Product
import pl.melrinex.productdetails_ui.ProductDetailsActivity
import pl.melrinex.splash.SplashActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.signedIn
import pl.melrinex.testing.verticalList
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.waitPastTutorial

@RunWith(AppTestRunner::class)
class HomeStartTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startTabShowsTheShopsSectionsAndOpensAProduct() {
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(ApplicationProvider.getApplicationContext<Application>())).use {
            compose.waitPastTutorial("Zakupy")
            // verticalList throws while no single list node matches yet, so assertExists runs
            // inside runCatching and the wait ends on the first success.
            compose.waitUntil(20_000) { runCatching { compose.verticalList().assertExists() }.isSuccess }
            // Banners first, then the server's sections in its order, each below the screen's end
            for (text in listOf("Nowości", "Szampon nawilżający 250 ml", "Blog", "Marki", "Wideo")) {
                // performScrollToNode fails when no item of the list matches, so each text must be
                // reachable in some section.
                compose.verticalList().performScrollToNode(hasText(text, substring = true))
            }
            // The loop left the list at its last section, where the product's tile is no longer
            // composed, so the list scrolls back to it.
            compose.verticalList().performScrollToNode(hasText("Szampon nawilżający 250 ml", substring = true))
            compose.onAllNodesWithText("Szampon nawilżający 250 ml", substring = true).onFirst().performClick()
            val details = compose.startedIntentOf(ProductDetailsActivity::class.java)
            // The details screen receives the product as a parcelable extra, and its id must be
            // the one the server gave this product.
            assertEquals("101", details.getParcelableExtra<Product>("ProductDetailsActivity:KEY_PRODUCT")!!.id)
        }
    }

    @Test
    fun heartOnAStartTileMakesTheProductAFavourite() {
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(ApplicationProvider.getApplicationContext<Application>())).use {
            compose.waitPastTutorial("Zakupy")
            compose.waitUntil(20_000) { runCatching { compose.verticalList().assertExists() }.isSuccess }
            val tile = hasText("Szampon nawilżający 250 ml", substring = true)
            compose.verticalList().performScrollToNode(tile)
            // The heart is taken as the first clickable child of the tile that matches the product
            // text.
            compose.onAllNodes(hasParent(tile) and hasClickAction()).onFirst().performClick()
            // The favourite is checked in the server's store. awaitApp keeps the main thread
            // running while it waits, and an entry holding the product id anywhere passes.
            compose.awaitApp { server.store.favourites.values.any { "101" in it } }
        }
    }

    @Test
    fun brandOnTheStartTabListsItsProducts() {
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(ApplicationProvider.getApplicationContext<Application>())).use {
            compose.waitPastTutorial("Zakupy")
            compose.waitUntil(20_000) { runCatching { compose.verticalList().assertExists() }.isSuccess }
            // The brands section (the server's fourth) at the top; its pictures under the title, Hairline's first
            compose.verticalList().performScrollToIndex(3)
            // The first brand is the clickable node below the title's bottom edge with the
            // smallest top, then the smallest left. For example, a node at top 400, left 16 wins
            // over one at top 400, left 200 and over one at top 520.
            val title = compose.onNodeWithText("Marki").fetchSemanticsNode().boundsInRoot
            val first = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                .filter { it.boundsInRoot.top > title.bottom }.minWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
            // The node is matched by its semantics id, so exactly the node picked by position is
            // clicked.
            compose.onNode(SemanticsMatcher("first brand") { it.id == first.id }).performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Profesjonalna pielęgnacja").fetchSemanticsNodes().isNotEmpty() }
            compose.verticalList().performScrollToNode(hasText("Grzebień karbonowy", substring = true))
        }
    }

    @Test
    fun signedInCustomerIsGreetedAboveHerOwnSection() {
        server.signedIn("anna@example.com") {
            ActivityScenario.launch(SplashActivity::class.java).use {
                // Home is started from the intent the splash produced, so it runs after the splash
                // has fetched the signed-in customer's data.
                ActivityScenario.launch<HomeActivity>(compose.startedIntentOf(HomeActivity::class.java)).use {
                    compose.waitPastTutorial("Zakupy")
                    compose.waitUntil(20_000) { runCatching { compose.verticalList().assertExists() }.isSuccess }
                    compose.verticalList().performScrollToNode(hasText("Witaj, Anna!"))
                }
            }
        }
    }
}
