/*
 * Shows the booking summary screen for a reservation passed in through the launching Intent, and
 * reports that booking as a success. The companion's intent() stores the contract under a private
 * key, and the lazy contract property reads it back on first use. onCreate gives the contract to
 * the view model before composing, then builds a themed scaffold whose top-bar icon opens the
 * contact destination. After setting content it vibrates, sends AppsFlyer and analytics events
 * tagged with the contract id, and broadcasts a home refresh, in each onCreate call whether or not
 * savedInstanceState is null.
 */
package pl.melrinex.reservation.booking.confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.melrinex.base.contract.BookingConfirmationContract
import pl.melrinex.base.ipc.Broadcast
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.core.ext.maybeVibrate
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.reservation.R

@AndroidEntryPoint
class BookingConfirmationActivity : Hilt_BookingConfirmationActivity() {

    @Inject
    lateinit var appStateStore: AppStateStore

    private val bookingConfirmationViewModel: BookingConfirmationViewModel by viewModels()
    override val analyticScreenName: String = "Rezerwacja - podsumowanie"

    /**
     * Both !! operators throw NullPointerException if the activity starts without extras or
     * without this key, so launch it only through intent().
     */
    val contract: BookingConfirmationContract by lazy {
        intent.extras!!.getParcelable(KEY_BOOKING_CONFIRMATION)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's contract is lateinit and throws if read unset, so it is assigned before
        // setContent lets the screen read it.
        bookingConfirmationViewModel.contract = contract

        setContent {
            MelriNexTheme {
                Scaffold(
                    topBar = {
                        JldTopAppBarTypeE(
                            title = stringResource(id = R.string.booking),
                            iconRes = R.drawable.icon_20_contact_white,
                            onClick = {
                                navigator.navigateTo(PragmatistsDestination.Contact)
                            },
                        )
                    }
                ) {
                    BookingConfirmationScreen(bookingConfirmationViewModel, navigator, appStateStore)
                }
            }
        }

        maybeVibrate()
        sendAnalytics(contract)
        Broadcast.sendRefreshHome(this)
    }

    /**
     * Both the AppsFlyer event and the "rezerwacja_sukces" log carry the same contractId, so the
     * two sources can be matched per reservation.
     */
    private fun sendAnalytics(contract: BookingConfirmationContract) {
        AppsFlyerAnalytics.sendReservationSuccessEvent(this, contract.contractId)
        AppsFlyerAnalytics.maybeSendFirstReservation(this)
        val bundle = Bundle().apply {
            putString(
                "reservation_id",
                contract.contractId
            )
        }
        analytics.sendLog("rezerwacja_sukces", bundle)
    }

    companion object {
        /**
         * The class-name prefix keeps this extra key from clashing with other keys in the same
         * Intent.
         */
        private const val KEY_BOOKING_CONFIRMATION: String =
            "BookingConfirmationActivity:KEY_BOOKING_CONFIRMATION"

        fun intent(context: Context, contract: BookingConfirmationContract): Intent {
            return Intent(context, BookingConfirmationActivity::class.java).apply {
                putExtra(KEY_BOOKING_CONFIRMATION, contract)
            }
        }
    }
}
