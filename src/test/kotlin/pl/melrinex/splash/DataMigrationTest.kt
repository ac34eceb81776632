/*
 * Checks that a guest reservation kept in the HawkManager store, along with the guest's name and
 * phone, is picked up when the app starts from the splash screen, so that Home counts one
 * reservation. The server holds a visit with the same id. The test follows the splash screen's
 * start of HomeActivity, launches it, and polls the reservation counter in HomeViewModel's ui
 * state.
 */
package pl.melrinex.splash

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import java.time.LocalDateTime
import org.joda.time.DateTime
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.home.ui.HomeViewModel
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.domain.Salon
import pl.melrinex.reservation_data.salon.details.domain.SalonLocation
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import stubs.server.Contact
import stubs.server.Visit

@RunWith(AppTestRunner::class)
class DataMigrationTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aGuestsVisitFromTheOlderVersionShowsOnHomeAfterTheStart() {
        // Noon two days ahead; only hour and minute are set, so seconds and fractions carry over
        // from now.
        val start = LocalDateTime.now().plusDays(2).withHour(12).withMinute(0)
        server.store.visits += Visit(
            id = "v-old", salonId = "M72", serviceId = "S1", hairdresserId = "M72-H1",
            start = start.toString().take(16), contact = Contact("+48600100500", "Ola", "Nowak"),
        )
        HawkManager.saveName("Ola")
        HawkManager.saveSurname("Nowak")
        HawkManager.savePhoneNumber("+48600100500")
        // The stored id "v-old" matches the server's visit; the Salon and Service here hold only
        // what the constructors require.
        HawkManager.replaceReservationList(listOf(
            SummaryBooking(
                id = "v-old",
                salon = Salon("M72", "Salon Centrum", emptyList(), SalonLocation("Warszawa", null, null, null), false),
                city = "Warszawa",
                service = Service("S1", "Strzyżenie damskie", 0, 60),
                dateAndTimeOfVisit = DateTime.now().plusDays(2),
                firstName = "Ola", lastName = "Nowak", phoneNumber = "+48600100500",
                noteId = null, note = null,
            )
        ))

        // The splash scenario is closed once it has started Home, and Home is then launched from
        // that intent.
        val home = ActivityScenario.launch(SplashActivity::class.java).use { compose.startedIntentOf(HomeActivity::class.java) }
        ActivityScenario.launch<HomeActivity>(home).use { scenario ->
            compose.waitUntil(20_000) {
                var reservations = 0
                scenario.onActivity {
                    // ViewModelProvider keyed to the activity returns the HomeViewModel scoped to
                    // it; a null state or counter reads as 0.
                    reservations = ViewModelProvider(it)[HomeViewModel::class.java].uiState.value?.counterData?.counterReservation ?: 0
                }
                // onActivity runs its block before returning, so reservations already holds the
                // count when it is compared with 1.
                reservations == 1
            }
        }
    }
}
