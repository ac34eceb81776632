/*
 * Opens product details for fixed product ids from the test server and checks each purchase path
 * against the server's carts. "Dodaj do koszyka" leads to the recommendations screen, "Kup teraz"
 * to the cart, and each activity the app starts is read with startedIntentOf and launched by the
 * test. Other tests check an unavailable product, the pages for a voucher and a gift card, the
 * gift card counter and delivery prices. cartLines flattens every cart into (productId, qty) pairs
 * for the assertions.
 */
package pl.melrinex.productdetails_ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.R
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.cart_ui.CartActivity
import pl.melrinex.recommended.RecommendedActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.waitUntilShown

@RunWith(AppTestRunner::class)
class ProductDetailsTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addToCartPutsTheProductInTheCartAndShowsRecommendations() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<ProductDetailsActivity>(ProductDetailsActivity.getIntent(context, "101")).use {
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Dodaj do koszyka").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText("Dodaj do koszyka").onFirst().performScrollTo().performClick()
            // Robolectric only records the start, so the recommendations screen is launched here
            // from its intent.
            val recommended = compose.startedIntentOf(RecommendedActivity::class.java)
            // The recommendations screen puts the product in the cart, then shows what goes with it
            ActivityScenario.launch<RecommendedActivity>(recommended).use {
                compose.waitUntil(20_000) { compose.onAllNodesWithText("Dodano do koszyka").fetchSemanticsNodes().isNotEmpty() }
                // The pair "101" to 1 must appear in the server's carts, which shows the
                // recommendations screen added it.
                assertTrue("101" to 1 in cartLines())
                compose.waitUntil(20_000) { compose.onAllNodesWithText("Odżywka regenerująca 200 ml", substring = true).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }

    /**
     * Launches the product and waits up to 20 s for the given text, returning the scenario so
     * callers choose use or close.
     */
    private fun open(productId: String, text: String) =
        ActivityScenario.launch<ProductDetailsActivity>(
            ProductDetailsActivity.getIntent(ApplicationProvider.getApplicationContext<Application>(), productId)
        ).also { compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() } }

    @Test
    fun buyNowPutsTheProductInTheCartAndOpensIt() {
        open("102", "Kup teraz").use {
            compose.onAllNodesWithText("Kup teraz").onFirst().performScrollTo().performClick()
            compose.startedIntentOf(CartActivity::class.java)
            assertTrue("102" to 1 in cartLines())
        }
    }

    @Test
    fun productOutOfStockCantBePutInTheCart() {
        open("103", "Produkt niedostępny").use {
            // The page counts as unavailable only if no "Dodaj do koszyka" node exists at all.
            assertTrue(compose.onAllNodesWithText("Dodaj do koszyka").fetchSemanticsNodes().isEmpty())
        }
    }

    @Test
    fun voucherAndGiftCardOpenTheirOwnPages() {
        // Each open already waits for its page text, so closing right away is the whole check.
        open("401", "Karnet").close()
        open("501", context().getString(R.string.label_gift_card)).close()
    }

    @Test
    fun buyNowPutsTheChosenAmountOfGiftCardsInTheCart() {
        open("501", "Kup teraz").use {
            // the counter's plus button follows its "1"
            val one = compose.onAllNodesWithText("1").onFirst().fetchSemanticsNode()
            // The plus button is the sibling right after the "1" node; with children [minus, "1",
            // plus] the "1" is at index 1, so index 2 is taken.
            val plus = one.parent!!.children.let { row -> row[row.indexOfFirst { it.id == one.id } + 1] }
            // The node is matched by its semantics id and clicked through its OnClick action.
            compose.onNode(SemanticsMatcher("plus") { it.id == plus.id }).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntilShown("2")
            compose.onAllNodesWithText("Kup teraz").onFirst().performScrollTo().performClick()
            compose.startedIntentOf(CartActivity::class.java)
            // After one plus tap the cart holds "501" with quantity 2.
            assertTrue("501" to 2 in cartLines())
        }
    }

    @Test
    fun deliveryPricesShowTheirGrosze() {
        open("101", "Darmowa dostawa").use {
            compose.onAllNodesWithText("Darmowa dostawa").onFirst().performScrollTo().performClick()
            // the server's courier costs 14.99, written as the app writes prices
            compose.waitUntilShown(MoneyUtil.requirePln(14.99))
        }
    }

    /**
     * All carts on the server are read, so a line in any cart counts.
     */
    private fun cartLines() = server.store.carts.values.flatMap { c -> c.lines.map { it.productId to it.qty } }

    private fun context() = ApplicationProvider.getApplicationContext<Application>()
}
