/*
 * Hosts the reservation note editor. getIntent packs a reservation id into the launch intent, and
 * onCreate reads it back, asks the view model to load that booking and then shows the Compose
 * screen, which closes the activity when editing finishes.
 */
package pl.melrinex.reservation.booking.note

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class EditReservationNoteActivity : Hilt_EditReservationNoteActivity() {

    private val editReservationNoteViewModel: EditReservationNoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set only when the extras hold a string id; otherwise onCreate sets no
        // content.
        intent.extras?.let { bundle ->
            bundle.getString(KEY_RESERVATION_ID)?.let {
                editReservationNoteViewModel.fetchSummaryBookingById(it)

                setContent {
                    MelriNexTheme {
                        EditReservationNoteScreen(
                            editReservationNoteViewModel = editReservationNoteViewModel,
                            onEditFinished = this::finish
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_RESERVATION_ID = "EditReservationNoteActivity::KEY_RESERVATION_ID"
        /**
         * Build launch intents here so the extra key always matches the one onCreate reads.
         */
        fun getIntent(context: Context, reservationId: String) =
            Intent(context, EditReservationNoteActivity::class.java).apply {
                putExtra(KEY_RESERVATION_ID, reservationId)
            }
    }


}
