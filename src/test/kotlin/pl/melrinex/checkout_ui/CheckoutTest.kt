/*
 * Drives checkout end to end against the test server: before each test Anna is signed in with one
 * unit of product "101" in an otherwise emptied cart store. The UI tests walk the delivery steps
 * and the summary, tap the buy button, then check the activity the app starts and the order the
 * server stored. Every read or write of the server store is wrapped in synchronized on it. New
 * orders are found by counting user "u1"'s orders before the flow and dropping that many
 * afterwards. The third test reads the checkout through its use case with no screen at all.
 */
package pl.melrinex.checkout_ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.WebPaymentStatus
import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.melrinex.base.contract.OrderCheckStatusContract
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.checkout_data.usecase.GetCheckoutUseCase
import pl.melrinex.ordercheck_ui.OrderCheckActivity
import pl.melrinex.testing.AppGraph
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.waitUntilShown

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class CheckoutTest : ServerTest() {
    /**
     * The empty rule launches nothing itself; each test launches CheckoutActivity through
     * ActivityScenario, and the rule then reaches that activity's Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun cartOfAnna() {
        // Emptying all carts leaves only the cart created below, so the single() calls in
        // deliverToAnna and the carrier test find exactly one cart instead of throwing.
        synchronized(server.store) { server.store.carts.clear() }
        AppGraph.signIn("anna@example.com")
        // last() collects the flow to its end, so the product is on the server before any test
        // opens the checkout.
        runBlocking { AppGraph.get<ModifyCartUseCase>()(ModifyCartUseCase.Params.AddProduct("101", 1)).last() }
    }

    /** Anna's address, set on the server as the delivery step would. */
    private fun deliverToAnna() = synchronized(server.store) { server.store.carts.values.single().deliveryAddress = "a-1" }

    /**
     * Returns a Boolean instead of asserting, so it can be polled inside waitUntil while the text
     * is still absent or appears on several nodes.
     */
    private fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Opens a step of the delivery step and picks [item] on its list (titled "Wybierz ..."). */
    private fun pick(step: String, item: String) {
        // A step is tapped only once no "Wybierz" list is still open, for example after the
        // address list has closed and before "Sposób dostawy" is tapped.
        compose.waitUntil(20_000) { has(step) && !has("Wybierz") }
        compose.onNodeWithText(step, substring = true).performClick()
        compose.waitUntilShown(item, substring = true)
        compose.onNodeWithText(item, substring = true).performClick()
    }

    /**
     * With before = 3 and four orders now, drop(3) leaves one; single() fails the test if the flow
     * created none or more than one.
     */
    private fun orderOfAnna(before: Int) = synchronized(server.store) { server.store.orders.filter { it.userId == "u1" }.drop(before).single() }

    private fun ordersOfAnna() = synchronized(server.store) { server.store.orders.count { it.userId == "u1" } }

    /** From the delivery step to the summary, the terms accepted. */
    private fun toSummary() {
        // Both the enabled state and a closed picker are required, because a tap on a disabled
        // "Kontynuuj" would be lost and the wait on the summary would time out.
        compose.waitUntil(20_000) { !has("Wybierz") && compose.onAllNodes(hasText("Kontynuuj") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Kontynuuj").performClick()
        compose.waitUntilShown("Kupuję i płacę", substring = true)
        // onNode needs exactly one match, so this assumes the terms toggle is the only switch on
        // the summary.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)).performClick()
    }

    /**
     * Robolectric records started activities instead of showing them; this waits for one to be
     * recorded, then consumes it with nextStartedActivity and returns its class.
     */
    private fun buy(): Class<*> {
        compose.onNodeWithText("Kupuję i płacę").performClick()
        compose.waitUntil(20_000) { shadowOf(app).peekNextStartedActivity() != null }
        return Class.forName(shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun `paying on delivery places the order and opens the order result`() {
        val before = ordersOfAnna()
        ActivityScenario.launch<CheckoutActivity>(CheckoutActivity.getIntent(app)).use {
            pick("Adres dostawy", "ul. Przykładowa 1")
            compose.onNodeWithText("Kontynuuj").performClick()
            pick("Sposób dostawy", "Kurier")
            compose.onNodeWithText("Kontynuuj").performClick()
            toSummary()
            // Paying on delivery opens the order result directly, with no payment page in between.
            assertEquals(OrderCheckActivity::class.java, buy())
        }
        val order = orderOfAnna(before)
        assertEquals("cash_on_delivery", order.paymentType)
        assertEquals(listOf("101"), order.lines.map { it.productId })
        // The address picked as "ul. Przykładowa 1" is stored as "a-1", and "Kurier" as carrier
        // "1".
        assertEquals("a-1" to "1", order.delivery?.id to order.carrierId)
    }

    @Test
    fun `a PayU pay-by-link order to a parcel locker found by search, left unpaid by the payment page, ends as a failed payment`() {
        // With the address already on the server cart, the flow starts at the delivery method.
        deliverToAnna()
        // The permission is granted on the shadow application, so the locker screen finds it
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val before = ordersOfAnna()
        ActivityScenario.launch<CheckoutActivity>(CheckoutActivity.getIntent(app)).use { scenario ->
            pick("Sposób dostawy", "Paczkomat InPost")
            compose.onNodeWithText("Wybierz paczkomat").performClick()
            // the map can't draw here: the locker is found by search
            compose.waitUntilShown("Szukaj paczkomatu", substring = true)
            compose.onNodeWithText("Szukaj paczkomatu").performClick()
            compose.onNodeWithText("Szukaj paczkomatu").performTextInput("Wołoska")
            compose.waitUntilShown("WAW02M", substring = true)
            compose.onNodeWithText("WAW02M", substring = true).performClick()
            compose.onNodeWithText("Wybierz ten paczkomat").performClick()
            // The locker code is waited for again, now on the delivery step after the picker has
            // closed.
            compose.waitUntilShown("WAW02M", substring = true)
            compose.onNodeWithText("Kontynuuj").performClick()
            toSummary()
            // The payment method is a View-based RadioButton, not a Compose node, so it is found
            // by walking the window's view tree.
            scenario.onActivity { radio(it.window.decorView, "mTransfer")!!.performClick() }
            compose.onNodeWithText("Kupuję i płacę").performClick()
            // The order reaches the server before any payment result comes in, so waiting for a
            // higher count shows it was placed.
            compose.waitUntil(20_000) { ordersOfAnna() > before }
            // the payment page's answer, as the PayU stand-in gives it: unpaid
            scenario.onActivity {
                // Request code 501 and a cancelled result with PAYMENT_ERROR are delivered to the
                // checkout as the payment page's answer.
                shadowOf(it).callOnActivityResult(501, Activity.RESULT_CANCELED, WebPaymentService.resultForTests(WebPaymentStatus.PAYMENT_ERROR))
            }
            compose.waitUntil(20_000) { shadowOf(app).peekNextStartedActivity() != null }
            val next = shadowOf(app).nextStartedActivity
            assertEquals(OrderCheckActivity::class.java.name, next.component!!.className)
            assertEquals(OrderCheckStatusContract.Error, next.getParcelableExtra<OrderCheckStatusContract>(OrderCheckActivity.STATUS_KEY))
        }
        val order = orderOfAnna(before)
        // The order stays on the server as unpaid after the failed payment.
        assertEquals("online/payu" to "WAITING_FOR_PAYMENT", order.paymentType to order.paid)
        assertEquals("WAW02M", order.parcelLocker)
    }

    @Test
    fun `the checkout of a cart sent by the courier at 14,99 zł is read with its carrier`() {
        // Carrier "1" is set straight on the server cart, so no UI is needed before reading the
        // checkout.
        synchronized(server.store) { server.store.carts.values.single().carrier = "1" }
        val checkout = runBlocking { AppGraph.get<GetCheckoutUseCase>().getCheckout() }
        assertEquals("Kurier", checkout.checkoutCarrier?.name)
    }

    /**
     * Depth-first over the view tree: it returns the first RadioButton with exactly this text in
     * child order, or null when none matches.
     */
    private fun radio(view: View, text: String): RadioButton? = when {
        view is RadioButton && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { radio(view.getChildAt(it), text) }
        else -> null
    }
}
