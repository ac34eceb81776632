/*
 * Covers buying vouchers. The shop's vouchers entry lists the passes, and a pass's page adds it to
 * the cart. A signed-in checkout of a gift card goes from the delivery step to payment and places
 * an order with no carrier. The first test searches the carts on the stub server; the second
 * compares the server's order count before and after, then inspects the newest order. radio
 * searches the classic view tree, because the payment choice is a RadioButton and not a Compose
 * node.
 */
package pl.melrinex.shopping_ui

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.checkout_ui.CheckoutActivity
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.product_data.domain.Product
import pl.melrinex.productdetails_ui.ProductDetailsActivity
import pl.melrinex.testing.AppGraph
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.clickWhenEnabled
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.waitFor
import pl.melrinex.testing.waitUntilShown

/** Buying a pass or a gift card: the vouchers entry of the shop, then a checkout with nothing to deliver. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class VoucherPurchaseTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so every use fetches the Application from ApplicationProvider instead of holding
     * one reference.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the vouchers entry of the shop lists the passes, and a pass's page puts it in the cart`() {
        // a returning user: on the first start Home's tutorial covers the screen and takes the tap
        runBlocking { AppGraph.get<AppStateStore>().setCanShowTutorial(false) }
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app, HomeScreenEntry.Shopping(openVouchers = true))).use {
            compose.waitUntilShown("Karnety na usługi w salonach", substring = true)
            compose.waitUntilShown("Karnet 3 x strzyżenie damskie", substring = true)
            compose.onAllNodesWithText("Karnet 3 x strzyżenie damskie").onFirst().performClick()
            val details = compose.startedIntentOf(ProductDetailsActivity::class.java)
            // The product travels as a Parcelable extra, and the pass tapped must carry id "401".
            assertEquals("401", details.getParcelableExtra<Product>("ProductDetailsActivity:KEY_PRODUCT")!!.id)
            ActivityScenario.launch<ProductDetailsActivity>(details).use {
                compose.clickWhenEnabled("Kup teraz")
                compose.waitFor("the pass is not in the cart") {
                    // Every cart on the server is searched, since this test never signs in; the
                    // lock keeps the carts from changing during the search.
                    synchronized(server.store) { server.store.carts.values.any { c -> c.lines.any { it.productId == "401" } } }
                }
            }
        }
    }

    @Test
    fun `a gift card goes from the delivery step to payment with no address or carrier`() {
        AppGraph.signIn("anna@example.com")
        // Invoking the use case returns a flow, and last() collects it to the end, so the gift
        // card is in the cart before checkout opens.
        runBlocking { AppGraph.get<ModifyCartUseCase>()(ModifyCartUseCase.Params.AddProduct("501", 1)).last() }
        // The order count is taken under the lock; the wait below then tells a newly placed order
        // apart by a larger count.
        val before = synchronized(server.store) { server.store.orders.size }
        ActivityScenario.launch<CheckoutActivity>(CheckoutActivity.getIntent(app)).use { scenario ->
            compose.waitUntilShown("Razem brutto", substring = true)
            compose.onNodeWithText("Kontynuuj").performClick()
            compose.waitUntilShown("Kupuję i płacę", substring = true)
            // onNode requires exactly one switch on the payment step, or the test fails here.
            compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)).performClick()
            // onActivity runs the block with the live activity; if no radio button has this label,
            // !! throws and the test fails.
            scenario.onActivity { radio(it.window.decorView, "Płacę z iPKO")!!.performClick() }
            compose.onNodeWithText("Kupuję i płacę").performClick()
            compose.waitUntil(20_000) { synchronized(server.store) { server.store.orders.size } > before }
        }
        val order = synchronized(server.store) { server.store.orders.last() }
        assertEquals(listOf("501"), order.lines.map { it.productId })
        // Both checks together: no carrier is set, and the payment type is "online/payu".
        assertEquals(null to "online/payu", order.carrierId to order.paymentType)
    }

    /**
     * Depth-first search that visits children in index order and returns the first RadioButton
     * whose text equals the label, or null. A RadioButton with other text is not a ViewGroup, so
     * the search stops there.
     */
    private fun radio(view: View, text: String): RadioButton? = when {
        view is RadioButton && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { radio(view.getChildAt(it), text) }
        else -> null
    }
}
