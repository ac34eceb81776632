/*
 * Checks that a note typed on the note screen, opened from a visit's details, reaches the stub
 * server and is stored on the visit. The test adds a visit, opens its details, follows the note
 * button into EditReservationNoteActivity, types into the text field and sends the note.
 */
package pl.melrinex.reservation.booking.note

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.reservation.booking.details.ReservationDetailsActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.waitUntilShown
import stubs.server.Contact
import stubs.server.Visit

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditReservationNoteTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aNoteWrittenFromTheVisitDetailsReachesTheSalon() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val visit = Visit("g6", null, "M72", "S1", "M72-H1", null, "${LocalDate.now().plusDays(3)}T11:00", Contact("+48600999888", "Ola", "Nowak"))
        server.store.visits += visit
        ActivityScenario.launch<ReservationDetailsActivity>(ReservationDetailsActivity.getIntent(app, "g6")).use {
            compose.tapShown("Napisz prośbę")
            ActivityScenario.launch<EditReservationNoteActivity>(compose.startedIntentOf(EditReservationNoteActivity::class.java)).use {
                compose.waitUntilShown("Twoja prośba")
                // onNode requires exactly one node with a set-text action, so a second editable
                // field on this screen would fail the test here.
                compose.onNode(hasSetTextAction()).performTextInput("Grzywka krócej")
                compose.tapShown("Wyślij")
                // The wait reads note on the same Visit instance added above, so it passes only if
                // the server updates that object in place instead of storing a new one.
                compose.waitUntil(20_000) { synchronized(server.store) { visit.note == "Grzywka krócej" } }
            }
        }
    }
}
