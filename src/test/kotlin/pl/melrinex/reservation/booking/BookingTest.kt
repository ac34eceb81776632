/*
 * Drives booking a salon visit against the stub server, whose clock is fixed at 06:00 today so
 * that the free hours are predictable. `fillTheFormUntilTheTermsFlash` types a guest's name and
 * phone and waits for the terms switch to turn on. `fillTheFormAndBook` then waits for the switch
 * to turn off again before ticking it and pressing the book button. The tests cover quick, new and
 * edited bookings, a refused booking for a taken hour, the morning filter and guest detection.
 * Results are read back from `server.store.visits`.
 */
package pl.melrinex.reservation.booking

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.base.store.UserPresence
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.goToHomeTab
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.waitUntilShown
import pl.melrinex.user_data.domain.UserSalon
import stubs.server.Contact
import stubs.server.Visit

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BookingTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * `matches` needs the whole text to fit, so "12:00" counts as an hour and "12:00 - 13:00" does
     * not.
     */
    private val hour = SemanticsMatcher("an hour") { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("\\d\\d:\\d\\d")) }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The salons open later today, so today has free hours whenever the test runs. */
    private fun openTheSalonsAtSixToday() {
        val zone = ZoneId.systemDefault()
        // Only the date comes from the real clock; the server's time stays at 06:00 for the whole
        // test, so a run late in the evening still sees the day's hours as future.
        server.clock = Clock.fixed(LocalDate.now().atTime(6, 0).atZone(zone).toInstant(), zone)
    }

    /** A guest's details; the terms switch flashes on and off once, then waits for the user. */
    private fun fillTheFormAndBook() {
        val terms = fillTheFormUntilTheTermsFlash()
        // Waits for the flash to end before clicking, so the click turns the switch on instead of
        // racing the flash.
        compose.waitUntil(5_000) { terms.fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        terms.performClick()
        // `onLast` picks the button, since other nodes can carry the same text.
        compose.onAllNodesWithText("Umów wizytę").onLast().performClick()
    }

    private fun fillTheFormUntilTheTermsFlash(): SemanticsNodeInteraction {
        compose.waitUntilShown("Twoje imię")
        // The first two fields take the first and last name and the last one takes the phone; the
        // stored contact later reads "+48600999888".
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Ola")
        fields[1].performTextInput("Nowak")
        fields.onLast().performTextInput("600999888")
        val terms = compose.onAllNodes(isToggleable()).onFirst()
        // The flash's "on" state is awaited first; otherwise the later wait for "off" could pass
        // before the flash has even started.
        compose.waitUntil(5_000) { terms.fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        return terms
    }

    @Test
    fun aQuickBookingOfAnHourTakenMeanwhileIsRefusedAndGoesBackToTheHours() {
        openTheSalonsAtSixToday()
        val today = LocalDate.now()
        // The same specialist already holds 12:00 today for the same service, so the quick booking
        // below asks for a taken hour.
        server.store.visits += Visit("taken", null, "M15", "S2", "M15-H1", "M15-H1", "${today}T12:00", Contact("+48600111222"))
        val salon = UserSalon("M15", "Warszawa", "Warszawa", "Salon Mokotów", listOf("S1", "S2", "S3", "S5"))
        val quick = BookingActivity.getIntent(app, BookingArgs.QuickBooking("S2", salon, "12:00", "M15-H1"))
        ActivityScenario.launch<BookingActivity>(quick).use {
            fillTheFormAndBook()
            compose.waitUntilShown("Wybrany termin jest już niedostępny.")
            compose.tapShown("Wstecz")
            compose.waitUntilShown("Wybierz salon i termin")
        }
        // The refused booking left no new visit at the salon; only the visit added earlier
        // remains.
        assertEquals(listOf("taken"), server.store.visits.filter { it.salonId == "M15" }.map { it.id })
    }

    @Test
    fun aGuestBooksAVisitFromTheReservationsTab() {
        openTheSalonsAtSixToday()
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app, HomeScreenEntry.Reservation)).use {
            compose.goToHomeTab("Rezerwacje")
            compose.tapShown("Umów wizytę")
            ActivityScenario.launch<BookingActivity>(compose.startedIntentOf(BookingActivity::class.java)).use {
                compose.tapShown("Warszawa")
                compose.tapShown("Strzyżenie damskie")
                compose.waitUntil(20_000) { compose.onAllNodes(hour).fetchSemanticsNodes().isNotEmpty() }
                // The first listed hour is taken; which hour it is does not matter for this test.
                compose.onAllNodes(hour).onFirst().performClick()

                fillTheFormAndBook()

                compose.waitUntilShown("Wizyta umówiona")
                // The phone typed as "600999888" is stored with the +48 prefix.
                val visit = server.store.visits.single { it.contact.phone == "+48600999888" }
                // The picked service is stored as S1, under the first name typed into the form.
                assertEquals("S1" to "Ola", visit.serviceId to visit.contact.firstName)
            }
        }
    }

    @Test
    fun theTermsSwitchFlashingOnDoesNotLetTheGuestBook() {
        openTheSalonsAtSixToday()
        val salon = UserSalon("M15", "Warszawa", "Warszawa", "Salon Mokotów", listOf("S1", "S2", "S3", "S5"))
        val quick = BookingActivity.getIntent(app, BookingArgs.QuickBooking("S2", salon, "12:00", "M15-H1"))
        ActivityScenario.launch<BookingActivity>(quick).use {
            fillTheFormUntilTheTermsFlash()
            // While the switch is on only because of the flash, the book button stays disabled.
            compose.onAllNodesWithText("Umów wizytę").onLast().assertIsNotEnabled()
        }
    }

    @Test
    fun theMorningHoursIncludeTheHourBeforeNoon() {
        openTheSalonsAtSixToday()
        ActivityScenario.launch<BookingActivity>(BookingActivity.getIntent(app, BookingArgs.NewBooking)).use {
            compose.tapShown("Warszawa")
            compose.tapShown("Strzyżenie damskie")
            compose.waitUntil(20_000) { compose.onAllNodes(hour).fetchSemanticsNodes().isNotEmpty() }
            // "Rano" narrows the list to morning hours, which must still include 11:00.
            compose.tapShown("Rano")
            compose.waitUntilShown("11:00")
        }
    }

    @Test
    fun aGuestMovesAVisitToAnotherHourOfTheSameSalon() {
        openTheSalonsAtSixToday()
        // Visit g8 sits at 18:00 today with specialist M15-H2, so moving it needs an earlier free
        // hour.
        server.store.visits += Visit("g8", null, "M15", "S1", "M15-H2", null, "${LocalDate.now()}T18:00", Contact("+48600777666", "Ewa", "Lis"))
        ActivityScenario.launch<BookingActivity>(BookingActivity.getIntent(app, BookingArgs.EditBooking("g8"))).use {
            compose.tapShown("Strzyżenie damskie")
            compose.waitUntil(20_000) { compose.onAllNodes(hour).fetchSemanticsNodes().isNotEmpty() }
            // With the clock at 06:00, the first hour offered for this service is 10:00, which the
            // final assertion expects.
            compose.onAllNodes(hour).onFirst().performClick()
            compose.tapShown("Zapisz")
            compose.waitUntilShown("Wizyta umówiona")
        }
        val moved = server.store.visits.single { it.id == "g8" }
        // The visit keeps its id and salon and only its start changes.
        assertEquals("${LocalDate.now()}T10:00" to "M15", moved.start to moved.salonId)
    }

    @Test
    fun aGuestOnTheCityListIsNotTakenForSignedIn() {
        // No clock is fixed here, because the city list is shown before any hours are loaded.
        ActivityScenario.launch<BookingActivity>(BookingActivity.getIntent(app, BookingArgs.NewBooking)).use {
            compose.waitUntilShown("Warszawa")
            // The memo decides whether product pages show the favourite heart, which is for signed-in users
            assertFalse(UserPresence.isLoggedInMemo)
        }
    }
}
