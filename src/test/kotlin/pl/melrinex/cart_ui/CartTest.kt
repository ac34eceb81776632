/*
 * Runs the cart screen against the test server's cart store, as a guest or as a signed-in
 * customer. Products are added through ModifyCartUseCase before the screen opens, and the screen
 * is driven with text and semantics matchers. Afterwards the server's cart is read back to prove
 * each change reached it. @Before leaves no carts and no session, so the first add of a test
 * creates the only cart that serverCart reads. Continuing from the cart is checked by which
 * activity it starts, and that depends on how the user is signed in.
 */
package pl.melrinex.cart_ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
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
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.logOut
import pl.melrinex.testing.waitUntilShown
import pl.melrinex.user_ui.emailcode.UserEmailCodeActivity

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class CartTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun guestWithEmptyCart() {
        // Carts are cleared under the store's monitor, the same one every read in this class
        // holds.
        synchronized(server.store) { server.store.carts.clear() }
        logOut()
    }

    /**
     * Invokes the use case and collects its flow to the last emission, so runBlocking returns only
     * once the add has finished and the server's cart holds the line; qty defaults to one.
     */
    private fun add(id: String, qty: Int = 1) = runBlocking {
        AppGraph.get<ModifyCartUseCase>()(ModifyCartUseCase.Params.AddProduct(id, qty)).last()
    }

    private fun openCart(block: () -> Unit) =
        ActivityScenario.launch<CartActivity>(CartActivity.getIntent(app)).use { block() }

    /** Continues from the cart and returns the screen that opens. */
    private fun continueFromCart(): String {
        compose.onNodeWithText("Kontynuuj").performClick()
        // peekNextStartedActivity only looks, so the wait leaves the start queued;
        // nextStartedActivity then takes it off the queue, and its component's class name is
        // returned.
        compose.awaitApp { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    /** Clicks the button with neither text nor description (trash, remove, add to cart) in [row], else the last one. */
    private fun clickBareButton(row: String? = null) {
        // A bare button is clickable and has neither a ContentDescription nor a Text key;
        // keyNotDefined means the key is absent, which is not the same as the empty description
        // that clickPlus matches.
        val bare = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        // With a row, only buttons under a node whose text contains it count; onLast takes the
        // last match in tree order, and the OnClick action is invoked directly rather than through
        // a simulated touch.
        compose.onAllNodes(if (row == null) bare else bare and hasAnyAncestor(hasText(row, substring = true)))
            .onLast().performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Clicks the plus beside [row]'s count. */
    private fun clickPlus(row: String) = compose.onAllNodes(hasContentDescription("") and hasAnyAncestor(hasText(row, substring = true)))
        .onLast().performSemanticsAction(SemanticsActions.OnClick)

    private fun serverCart() = synchronized(server.store) { server.store.carts.values.single() }

    /**
     * Maps product id to quantity for comparison with mapOf; a product on two lines would keep
     * only its last quantity. Re-entering the monitor already held by serverCart is allowed on the
     * JVM.
     */
    private fun cartLines() = synchronized(server.store) { serverCart().lines.associate { it.productId to it.qty } }

    @Test
    fun `a guest sees the cart and is sent to log in on continuing`() {
        add("101")
        openCart {
            compose.waitUntilShown("Szampon nawilżający", substring = true)
            compose.waitUntilShown("49.99 zł", substring = true)
            // For a guest, continuing starts the login screen instead of the checkout.
            assertEquals(LoginRegisterActivity::class.java.name, continueFromCart())
        }
    }

    @Test
    fun `a customer with a confirmed e-mail continues to the checkout`() {
        AppGraph.signIn("anna@example.com")
        add("101")
        openCart {
            compose.waitUntilShown("Szampon nawilżający", substring = true)
            assertEquals(CheckoutActivity::class.java.name, continueFromCart())
        }
    }

    @Test
    fun `an expired promo code is refused with the shop's reason, and a valid one is applied and removed`() {
        add("101")
        openCart {
            compose.waitUntilShown("Dodaj kod rabatowy", substring = true)
            compose.onNodeWithText("Dodaj kod rabatowy").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("STARY")
            compose.onNodeWithText("Zapisz").performClick()
            compose.waitUntilShown("Kod rabatowy wygasł", substring = true)
            // performTextReplacement clears STARY from the field before typing RABAT10.
            compose.onNodeWithText("Spróbuj ponownie").performClick()
            compose.onNode(hasSetTextAction()).performTextReplacement("RABAT10")
            compose.onNodeWithText("Zapisz").performClick()
            // The total drops from 49.99 zł to 44.99 zł once the code applies.
            compose.waitUntilShown("44.99 zł", substring = true)
            // The server records the applied code as 11, not as the text typed.
            assertEquals(listOf("11"), serverCart().promoCodes)
            clickBareButton() // the code's delete
            // The removal shows as 44.99 zł disappearing within 20 seconds.
            compose.waitUntil(20_000) { compose.onAllNodesWithText("44.99 zł").fetchSemanticsNodes().isEmpty() }
        }
        assertEquals(listOf<String>(), serverCart().promoCodes)
    }

    @Test
    fun `a gift card entered in the cart pays for it`() {
        add("101")
        openCart {
            compose.waitUntilShown("Zapłać kartą podarunkową", substring = true)
            compose.onNodeWithText("Zapłać kartą podarunkową").performClick()
            compose.waitUntilShown("Dalej", substring = true)
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("70000000000000000001")
            fields[1].performTextInput("123456")
            fields[2].performTextInput("567")
            compose.onNodeWithText("Dalej").performClick()
            compose.waitUntilShown("Użyj karty podarunkowej", substring = true)
            compose.onNodeWithText("Użyj karty podarunkowej").performClick()
            compose.waitUntilShown("Kontynuuj", substring = true) // back in the cart, which lists the card
            compose.waitUntilShown("Karta podarunkowa", substring = true)
        }
        // The number typed into the first field is what the server's cart records as its gift
        // card.
        assertEquals("70000000000000000001", serverCart().giftCard)
    }

    @Test
    fun `a raised quantity and a removed line reach the server's cart and the total`() {
        listOf("101", "201", "202").forEach { add(it) }
        openCart {
            // Three lines at 49.99 + 54.99 + 79.99 = 184.97 zł, the prices for 101, 201 and 202
            // that the later totals imply.
            compose.waitUntilShown("184.97 zł", substring = true)
            clickPlus("Szampon nawilżający")
            // One more of 101 adds 49.99: 184.97 + 49.99 = 234.96 zł.
            compose.waitUntilShown("234.96 zł", substring = true)
            // This is the trash button in the Maska odbudowująca row (product 202); the removal
            // asks for confirmation with Usuń.
            clickBareButton("Maska odbudowująca")
            compose.onNodeWithText("Usuń").performClick()
            // Removing 202 takes off 79.99: 234.96 − 79.99 = 154.97 zł.
            compose.waitUntilShown("154.97 zł", substring = true)
        }
        assertEquals(mapOf("101" to 2, "201" to 1), cartLines())
    }

    @Test
    fun `a quantity above the stock is held to it with the shop's message`() {
        // Three of 202 is the whole stock, so the plus asks for a fourth.
        add("202", 3)
        openCart {
            compose.waitUntilShown("Maska odbudowująca", substring = true)
            clickPlus("Maska odbudowująca")
            compose.waitUntilShown("Dostępna ilość: 3", substring = true)
            compose.onNodeWithText("Coś poszło nie tak").assertExists()
        }
        // The refused increase leaves the server's quantity at 3.
        assertEquals(mapOf("202" to 3), cartLines())
    }

    @Test
    fun `a gift card is removed from the cart as its payment method`() {
        add("101")
        // The card is set on the server's cart directly, so the screen can only show it by reading
        // the cart from the server.
        synchronized(server.store) { serverCart().giftCard = "70000000000000000001" }
        openCart {
            compose.waitUntilShown("Karta podarunkowa", substring = true)
            // The last bare button is the card's remove, confirmed with Usuń; the pay-with-card
            // entry coming back shows the card is gone.
            clickBareButton()
            compose.onNodeWithText("Usuń").performClick()
            compose.waitUntilShown("Zapłać kartą podarunkową", substring = true)
        }
        assertEquals(null, serverCart().giftCard)
    }

    @Test
    fun `an empty cart offers the bestsellers, and one added goes into the cart`() {
        openCart {
            compose.waitUntilShown("Bestsellery", substring = true)
            // With the cart empty, bestsellers are listed; the bare button in a product's row adds
            // that product, and Kontynuuj appears once the cart has a line.
            clickBareButton("Szampon nawilżający")
            compose.waitUntilShown("Kontynuuj", substring = true)
        }
        assertEquals(mapOf("101" to 1), cartLines())
    }

    @Test
    fun `a customer with no e-mail is sent to add one on continuing`() {
        // Signing in with a phone number gives an account with no e-mail, so continuing asks for
        // one instead of opening the checkout.
        AppGraph.signIn("+48600100300")
        add("101")
        openCart {
            compose.waitUntilShown("Szampon nawilżający", substring = true)
            assertEquals(UserEmailCodeActivity::class.java.name, continueFromCart())
        }
    }
}
