/*
 * Tests the salon details screen for salon M72 (M15 on Sundays), driven against a test server. The
 * price list's book button must open booking with the chosen service and this salon. A service
 * marked for both women and men must appear on both tabs. A signed-in customer must be able to
 * quick-book the first of today's hours for her last service. The tests change the server's store
 * and its clock directly; the list changes are undone in finally blocks. The quick-booking test
 * then checks the visit the server recorded.
 */
package pl.melrinex.reservation.salon.details.ui

import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.reservation.booking.BookingActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.asSignedIn
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.tapUntilStarted
import pl.melrinex.testing.waitUntilShown
import stubs.server.Service

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SalonDetailsTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun priceListBooksTheChosenServiceAtThisSalon() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<SalonDetailsActivity>(SalonDetailsActivity.intent(app, "M72")).use {
            // The salon's address is awaited so that the details have loaded before the Cennik tab
            // is tapped.
            compose.waitUntilShown("ul. Marszałkowska 104, Warszawa")
            compose.tapShown("Cennik")
            compose.waitUntilShown("300 zł")
            // The matcher picks nodes whose Role is Button. Combined with a sibling holding the
            // text Koloryzacja, it finds that service's button and no other.
            val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
            // the button passes over taps until the salon's services have loaded
            val booking = compose.tapUntilStarted(BookingActivity::class.java) {
                compose.onNode(button and hasAnySibling(hasText("Koloryzacja"))).performClick()
            }
            ActivityScenario.launch<BookingActivity>(booking).use {
                compose.waitUntilShown("Wybierz salon i termin")
                compose.waitUntilShown("Koloryzacja")
                compose.waitUntilShown("Salon Centrum")
            }
        }
    }

    @Test
    fun aServiceForWomenAndMenIsListedOnBothTabs() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both the global service list and M72's offered ids must contain S9, or the salon would
        // not list the service.
        val services = server.store.services as MutableList<Service>
        val offered = server.store.salon("M72")!!.services as MutableList<String>
        // Because the gender list holds both F and M, the service should appear on the first tab
        // shown and, after the tap below, on the Mężczyźni tab.
        services += Service("S9", "Mycie i modelowanie", 30, "Hairdressing", listOf("F", "M"), "60.00", order = 9)
        offered += "S9"
        try {
            ActivityScenario.launch<SalonDetailsActivity>(SalonDetailsActivity.intent(app, "M72")).use {
                compose.waitUntilShown("ul. Marszałkowska 104, Warszawa")
                compose.tapShown("Cennik")
                compose.waitUntilShown("Mycie i modelowanie")
                compose.tapShown("Mężczyźni")
                // Strzyżenie męskie confirms the tab has switched before S9 is looked for again.
                compose.waitUntilShown("Strzyżenie męskie")
                compose.waitUntilShown("Mycie i modelowanie")
            }
        } finally {
            // The service is removed by id, and its id is removed from the salon, even when the
            // test fails.
            services.removeAll { it.id == "S9" }
            offered -= "S9"
        }
    }

    @Test
    fun aSignedInCustomerQuickBooksTodaysHourOfHerLastService() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val zone = ZoneId.systemDefault()
        // The server clock is fixed at 06:00 today in the system zone, so today's hours from 06:00
        // on are later than the server's current time.
        server.clock = Clock.fixed(LocalDate.now().atTime(6, 0).atZone(zone).toInstant(), zone)
        // Anna's last visit was a women's cut; a salon open today offers it
        val salon = if (LocalDate.now().dayOfWeek == DayOfWeek.SUNDAY) "M15" else "M72"
        compose.asSignedIn("anna@example.com") { quickBookTodaysFirstHour(salon) }
        // single fails unless exactly one visit of user u1 falls today, so a missing booking or a
        // double booking both fail here.
        val booked = server.store.visits.single { it.userId == "u1" && it.startTime.toLocalDate() == LocalDate.now() }
        // Comparing pairs checks salon and service together, for example (M72, S1) on a weekday.
        assertEquals(salon to "S1", booked.salonId to booked.serviceId)
    }

    /** The details offer today's hours of the last visit's service; the form has the customer's data. */
    private fun quickBookTodaysFirstHour(salon: String) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<SalonDetailsActivity>(SalonDetailsActivity.intent(app, salon)).use {
            compose.waitUntilShown("Szybka rezerwacja na dziś")
            compose.onAllNodes(hour).onFirst().performClick()
            ActivityScenario.launch<BookingActivity>(compose.startedIntentOf(BookingActivity::class.java)).use {
                compose.waitUntilShown("Anna")
                // The wait is for the first toggle to show On and then drop back to Off, and only
                // then is it tapped. That way the tap comes after both changes and is not
                // overwritten by them.
                val terms = compose.onAllNodes(isToggleable()).onFirst()
                compose.waitUntil(5_000) { terms.fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
                compose.waitUntil(5_000) { terms.fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
                terms.performClick()
                // The label can match more than one node, so the last match is the one clicked.
                compose.onAllNodesWithText("Umów wizytę").onLast().performClick()
                compose.waitUntilShown("Wizyta umówiona")
            }
        }
    }

    /**
     * The matcher accepts a node if any of its text entries is exactly two digits, a colon and two
     * digits. For example, 09:30 matches but 9:30 does not. Nodes without text give an empty list
     * and do not match.
     */
    private val hour = SemanticsMatcher("an hour") { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("\\d\\d:\\d\\d")) }
    }
}
