/*
 * Tests the Reservations tab of the home screen. A guest's visit ids are written straight into the
 * app's on-device visit store, and the matching visits are added to the test server's store, so
 * the tab has something to show. The tests check three things: tapping a guest's visit card opens
 * its details with the right id, one failed server answer does not drop the visit, and a signed-in
 * customer can book her last visit again with the salon and service filled in. Started activities
 * are read back as intents, and some of them are launched by hand to check the screen that
 * follows.
 */
package pl.melrinex.reservation.booking.home.ui

import android.app.Application
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.base.datastore.DataStoreCryptoImpl
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.reservation.booking.BookingActivity
import pl.melrinex.reservation.booking.details.ReservationDetailsActivity
import pl.melrinex.reservation_data.salon.details.store.VisitStoreImpl
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.asSignedIn
import pl.melrinex.testing.goToHomeTab
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.waitUntilShown
import stubs.server.Contact
import stubs.server.Visit

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeReservationScreenTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aGuestSeesTheVisitsKeptOnThePhoneAndOpensOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Seven days ahead places the visit among the upcoming ones. The start time is that ISO
        // date followed by T12:00.
        val day = LocalDate.now().plusDays(7)
        // The id g7 must match the id saved into the visit store below; otherwise the tab has no
        // guest visit to ask the server for.
        server.store.visits += Visit("g7", null, "K03", "S2", "K03-H1", null, "${day}T12:00", Contact("+48600999888", "Ola", "Nowak"))
        // the ids of a guest's visits live only in the app's visit store, as the booking leaves them
        runBlocking { VisitStoreImpl(DataStoreUtil(Json, DataStoreCryptoImpl(), app, Dispatchers.IO)).saveAnonymousVisitIds(setOf("g7")) }

        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app, HomeScreenEntry.Reservation)).use {
            compose.goToHomeTab("Rezerwacje")
            compose.waitUntilShown("Nadchodzące wizyty")
            // the card opens the details; its buttons (cancel, change, note) take their own taps
            compose.waitUntilShown("Salon Rynek", substring = true)
            compose.onAllNodesWithText("Salon Rynek", substring = true).onFirst()
                .performTouchInput { click(Offset(centerX, top + 10f)) }
            val details = compose.startedIntentOf(ReservationDetailsActivity::class.java)
            // The details intent must carry the same id, g7, that was saved in the visit store.
            assertEquals("g7", details.getStringExtra("ReservationDetailsActivity:ReservationId"))
        }
    }

    @Test
    fun aGuestKeepsHerVisitWhenTheServerFailsToAnswerForItOnce() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Eight days ahead and the id g8 keep this visit apart from the visit in the previous
        // test.
        val day = LocalDate.now().plusDays(8)
        // a salon the server can't find makes it answer 500 for this visit
        val visit = Visit("g8", null, "K99", "S2", "K03-H1", null, "${day}T12:00", Contact("+48600999777", "Ola", "Nowak"))
        server.store.visits += visit
        runBlocking { VisitStoreImpl(DataStoreUtil(Json, DataStoreCryptoImpl(), app, Dispatchers.IO)).saveAnonymousVisitIds(setOf("g8")) }

        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app, HomeScreenEntry.Reservation)).use {
            compose.goToHomeTab("Rezerwacje")
            // While the server fails for this visit, the tab shows the empty-state text.
            compose.waitUntilShown("Nie masz zaplanowanych wizyt", substring = true)
        }
        // The Visit object is the one held in the server store, so changing it in place makes the
        // next request succeed.
        visit.salonId = "K03"
        // A fresh launch now shows the visit, which proves the id g8 stayed in the visit store
        // after the failed answer.
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app, HomeScreenEntry.Reservation)).use {
            compose.goToHomeTab("Rezerwacje")
            compose.waitUntilShown("Salon Rynek", substring = true)
        }
    }

    @Test
    fun aSignedInCustomerBooksHerLastVisitAgain() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        compose.asSignedIn("anna@example.com") {
            ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app, HomeScreenEntry.Reservation)).use {
                compose.goToHomeTab("Rezerwacje")
                compose.waitUntilShown("Ostatnia wizyta")
                // The captured booking intent is launched by hand. The screen it opens must
                // already have the last visit's service and salon selected.
                compose.tapShown("Umów ponownie")
                ActivityScenario.launch<BookingActivity>(compose.startedIntentOf(BookingActivity::class.java)).use {
                    compose.waitUntilShown("Wybierz salon i termin")
                    compose.waitUntilShown("Strzyżenie damskie")
                    compose.waitUntilShown("Salon Centrum")
                }
            }
        }
    }
}
