/*
 * Shows the details of one reservation. getIntent stores the reservation id in an extra, and
 * onCreate reads it back, asks the view model to load that reservation and hosts the Compose
 * screen. Navigating to another screen marks the view model for a reload. onResume then calls
 * maybeRefreshReservation when the user comes back.
 */
package pl.melrinex.reservation.booking.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.base.BaseActivity
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class ReservationDetailsActivity : Hilt_ReservationDetailsActivity() {

    private val viewModel: ReservationDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id throws IllegalArgumentException, so callers must start this screen through
        // getIntent.
        val reservationId = requireNotNull(intent.extras?.getString(KEY_RESERVATION_ID))

        viewModel.fetchReservation(reservationId)

        setContent {
            MelriNexTheme {
                ReservationDetailsScreen(
                    viewModel = viewModel,
                    onNavigate = { destination ->
                        navigator.navigateTo(destination)
                        // Reload the reservation when the user comes back to this screen
                        viewModel.refreshOnBack = true
                    },
                    onFinish = navigator::finish,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate. Only onNavigate sets refreshOnBack, which is
        // what marks a return from another screen.
        viewModel.maybeRefreshReservation()
    }

    companion object {

        private const val KEY_RESERVATION_ID = "ReservationDetailsActivity:ReservationId"

        fun getIntent(context: Context, reservationId: String): Intent {
            return Intent(context, ReservationDetailsActivity::class.java).apply {
                putExtra(KEY_RESERVATION_ID, reservationId)
            }
        }
    }
}
