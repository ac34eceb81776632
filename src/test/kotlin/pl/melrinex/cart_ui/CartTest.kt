package pl.melrinex.cart_ui

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.checkout_ui.CheckoutActivity
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.testing.AppGraph
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class CartTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun guestWithEmptyCart() {
        synchronized(server.store) { server.store.carts.clear() }
        AppGraph.signOut()
    }

    private fun add(id: String) = runBlocking {
        AppGraph.get<ModifyCartUseCase>()(ModifyCartUseCase.Params.AddProduct(id, 1)).last()
    }

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun openCart(block: () -> Unit) =
        ActivityScenario.launch<CartActivity>(CartActivity.getIntent(app)).use { block() }

    /** Continues from the cart and returns the screen that opens. */
    private fun continueFromCart(): String {
        compose.onNodeWithText("Kontynuuj").performClick()
        compose.waitUntil(20_000) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun `a guest sees the cart and is sent to log in on continuing`() {
        add("101")
        openCart {
            waitForText("Szampon nawilżający")
            waitForText("49.99 zł")
            assertEquals(LoginRegisterActivity::class.java.name, continueFromCart())
        }
    }

    @Test
    fun `a customer with a confirmed e-mail continues to the checkout`() {
        AppGraph.signIn("anna@example.com")
        add("101")
        openCart {
            waitForText("Szampon nawilżający")
            assertEquals(CheckoutActivity::class.java.name, continueFromCart())
        }
    }

    @Test
    fun `an expired promo code is refused with the shop's reason and a valid one is applied`() {
        add("101")
        openCart {
            waitForText("Dodaj kod rabatowy")
            compose.onNodeWithText("Dodaj kod rabatowy").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("STARY")
            compose.onNodeWithText("Zapisz").performClick()
            waitForText("Kod rabatowy wygasł")
            compose.onNodeWithText("Spróbuj ponownie").performClick()
            compose.onNode(hasSetTextAction()).performTextReplacement("RABAT10")
            compose.onNodeWithText("Zapisz").performClick()
            waitForText("44.99 zł")
        }
        assertEquals(listOf("11"), synchronized(server.store) { server.store.carts.values.single().promoCodes })
    }

    @Test
    fun `a gift card entered in the cart pays for it`() {
        add("101")
        openCart {
            waitForText("Zapłać kartą podarunkową")
            compose.onNodeWithText("Zapłać kartą podarunkową").performClick()
            waitForText("Dalej")
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("70000000000000000001")
            fields[1].performTextInput("123456")
            fields[2].performTextInput("567")
            compose.onNodeWithText("Dalej").performClick()
            waitForText("Użyj karty podarunkowej")
            compose.onNodeWithText("Użyj karty podarunkowej").performClick()
            waitForText("Kontynuuj") // back in the cart, which lists the card
            waitForText("Karta podarunkowa")
        }
        assertEquals("70000000000000000001", synchronized(server.store) { server.store.carts.values.single().giftCard })
    }
}
