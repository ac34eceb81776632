/*
 * Checks that the details screen of a visit held by the stub server shows its service, start hour
 * and contact name, and that cancelling through the confirmation dialog removes the visit from the
 * server. The test adds the visit to the server's store, opens ReservationDetailsActivity for its
 * id, drives the Compose UI, and then polls the store under its lock.
 */
package pl.melrinex.reservation.booking.details

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.waitUntilShown
import stubs.server.Contact
import stubs.server.Visit

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReservationDetailsTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun detailsShowTheVisitAndCancelItAtTheSalon() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The start is an ISO date five days ahead followed by "T15:30", so the visit is still in
        // the future on whatever day the test runs.
        server.store.visits += Visit("g5", null, "M15", "S5", "M15-H2", null, "${LocalDate.now().plusDays(5)}T15:30", Contact("+48600999888", "Ola", "Nowak"))
        ActivityScenario.launch<ReservationDetailsActivity>(ReservationDetailsActivity.getIntent(app, "g5")).use {
            compose.waitUntilShown("Strzyżenie barberskie + broda")
            compose.waitUntilShown("15:30")
            compose.waitUntilShown("Ola Nowak")
            compose.tapShown("Odwołaj wizytę")
            compose.tapShown("Tak")
            // Polls for up to 20 seconds, holding the store's lock on each check so the list is
            // never read while the cancel is changing it.
            compose.waitUntil(20_000) { synchronized(server.store) { server.store.visits.none { it.id == "g5" } } }
        }
        assertTrue(server.store.visits.none { it.id == "g5" })
    }
}
