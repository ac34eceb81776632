/*
 * Runs the booking flow in Compose and feeds BookingViewModel the arguments from the launching
 * intent. The arguments come from a parcelable extra and fall back to NewBooking when it is
 * absent. They are read at creation to initialise the view model and read again on back press,
 * where edit mode blocks leaving. On each resume, a logged-in user triggers OnUserLoggedIn on the
 * view model.
 */
package pl.melrinex.reservation.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.redesign.effect.OnResumeEffect
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class BookingActivity : Hilt_BookingActivity() {

    @Inject lateinit var appStateStore: AppStateStore
    @Inject lateinit var userPresence: UserPresence

    private val viewModel: BookingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MelriNexTheme {
                BookingScreen(viewModel, navigator, analytics, appStateStore)
            }

            // On every resume, tell the view model when the user is logged in.
            OnResumeEffect(remember(this) {
                {
                    if (userPresence.isLoggedIn) {
                        viewModel.onUiEvent(BookingUiEvent.OnUserLoggedIn)
                    }
                }
            })
        }

        // Initialize the view model with the intent args.
        viewModel.initWithArgs(parseArgs())
    }

    /**
     * Reads the extra again on every call instead of caching it, so the intent stays the single
     * place that decides the booking mode.
     */
    private fun parseArgs(): BookingArgs =
        intent.getParcelableExtra(KEY_BOOKING_ARGS) ?: BookingArgs.NewBooking

    /**
     * Back press is ignored while an existing booking is being edited.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        if (parseArgs() !is BookingArgs.EditBooking) {
            super.onBackPressed()
        }
    }

    companion object {
        private const val TAG = "BookingActivity"
        private const val KEY_BOOKING_ARGS = "BookingActivity:BookingArgs"

        private fun getIntent(context: Context): Intent = Intent(context, BookingActivity::class.java)

        /**
         * The overload without arguments is private, so outside callers always have to supply
         * BookingArgs, and the extra is set on every intent they build.
         */
        fun getIntent(context: Context, args: BookingArgs): Intent =
            getIntent(context).putExtra(KEY_BOOKING_ARGS, args)
    }
}
