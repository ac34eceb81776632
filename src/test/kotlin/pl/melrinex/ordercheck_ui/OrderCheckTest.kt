/*
 * Checks the order status screen against the stub server and the package manager. The
 * pending-payment test changes the shared server store while the screen is open, and the screen
 * has to pick up the change by itself. The rating test registers a web handler only for the web
 * rating address and turns on activity checks. The screen then has to fall back to that address.
 */
package pl.melrinex.ordercheck_ui

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.melrinex.base.contract.OrderCheckStatusContract
import pl.melrinex.ordercheck_data.domain.RateAppUri
import pl.melrinex.testing.AppGraph
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.waitForStarted
import pl.melrinex.testing.waitUntilShown

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class OrderCheckTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a pending payment shows as processing until the shop has it paid`() {
        AppGraph.signIn("anna@example.com")
        // The store is shared with the stub server's request handling, so it is changed under its
        // lock. `single` fails the test unless exactly one order has id 900.
        val order = synchronized(server.store) {
            server.store.orders.single { it.id == "900" }.apply { paid = "WAITING_FOR_PAYMENT" }
        }
        val intent = OrderCheckActivity.getIntent(app, OrderCheckStatusContract.Pending("900"))
        ActivityScenario.launch<OrderCheckActivity>(intent).use {
            compose.waitUntilShown("Płatność jest przetwarzana", substring = true)
            // The payment is marked paid while the screen is already showing "processing"; only a
            // later status check by the screen can reveal it.
            synchronized(server.store) { order.paid = "PAID" }
            // The longer timeout leaves room for the screen's next status check to reach the
            // server.
            compose.waitUntilShown("Zakup udany", substring = true, timeoutMs = 30_000)
        }
    }

    @Test
    fun `without a store app, rating the app opens its store page on the web`() {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse(RateAppUri.WEB.uri))
        // Only the web address gets a handler, so any other rating intent the screen tries has no
        // app to take it.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" }
        })
        // a start that no app takes fails, as on a device
        shadowOf(app).checkActivities(true)
        ActivityScenario.launch<OrderCheckActivity>(OrderCheckActivity.getIntent(app, OrderCheckStatusContract.Success)).use {
            compose.tapShown("Oceń teraz")
            // Passes only if the activity started last was given exactly the web rating address.
            assertEquals(web.data, compose.waitForStarted().data)
        }
    }
}
