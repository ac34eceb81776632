/*
 * Opens a signed-in user's order history, goes into order 900 and re-adds its products to the
 * cart. It then checks both the activity that was started and the cart the stub server now holds.
 */
package pl.melrinex.orderhistory_ui

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.melrinex.cart_ui.CartActivity
import pl.melrinex.testing.AppGraph
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.waitUntilShown

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class OrderHistoryTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `an order of the history opens in full and goes back into the cart`() {
        AppGraph.signIn("anna@example.com")
        ActivityScenario.launch<OrderHistoryActivity>(OrderHistoryActivity.getIntent(app)).use {
            // The row text only contains "Zamówienie 900", hence the substring wait; the click on
            // the next line needs the exact text.
            compose.waitUntilShown("Zamówienie 900", substring = true)
            compose.onNodeWithText("Zamówienie 900").performClick()
            compose.waitUntilShown("Szampon nawilżający 250 ml", substring = true)
            // every product could be added, so the cart opens with no notice
            compose.onNodeWithText("Dodaj do koszyka").performClick()
            // Waits until the app has queued an activity start, so the start can be read without
            // racing the add-to-cart call.
            compose.awaitApp { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(CartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // "u:u1" is the cart key under which the server keeps the signed-in user's cart; `!!`
        // fails the test if no cart was created.
        val cart = synchronized(server.store) { server.store.carts["u:u1"]!! }
        // Order 900 holds two of product 101, so the cart must contain exactly that one line with
        // quantity 2.
        assertEquals(listOf("101" to 2), cart.lines.map { it.productId to it.qty })
    }
}
