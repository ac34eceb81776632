/*
 * Hosts the booking step where the user gives their details: the companion packs salon, city,
 * service, date and optional hairdresser into a UserFormWrapper extra, onCreate applies
 * SetupObserverState, sends analytics and registers a receiver that closes the screen on a
 * broadcast, and onActivityResult refreshes the view model's login state after a successful
 * request 100.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.melrinex.reservation_data.salon.details.domain.Salon
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.domain.UserFormWrapper
import pl.quanenex.ajeanlouisdavid.feature.userform.state.SetupObserverState

@AndroidEntryPoint
class UserFormActivity :
    Hilt_UserFormActivity() {
    companion object {
        /**
         * Key under which intent() stores the UserFormWrapper.
         */
        const val EXTRA_DATA = "UserFormActivity:EXTRA_DATA"

        fun start(
            context: Context,
            salon: Salon,
            city: String,
            service: Service,
            date: DateTime,
            hairdresserId: String? = null,
            selectedHairdresserName: String? = null
        ) {
            context.startActivity(
                intent(
                    context, salon, city, service, date, hairdresserId, selectedHairdresserName
                )
            )
        }

        /**
         * hairdresserId and selectedHairdresserName default to null and are passed into the
         * wrapper as they are.
         */
        fun intent(
            context: Context,
            salon: Salon,
            city: String,
            service: Service,
            date: DateTime,
            hairdresserId: String? = null,
            selectedHairdresserName: String? = null
        ) = Intent(context, UserFormActivity::class.java).apply {
            putExtra(
                EXTRA_DATA,
                UserFormWrapper(
                    salon, city, service, date, hairdresserId, selectedHairdresserName
                )
            )
        }
    }

    override fun specifyContentLayoutResId(): Int = R.layout.activity_user_form

    /**
     * Filled by Hilt during super.onCreate, so it is ready when onCreate sends the screen event.
     */
    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setState(SetupObserverState())

        analytics.sendScreenNameEvent(this, "Rezerwacja - podaj dane")
        AppsFlyerAnalytics.sendReservationDataEvent(this)

        // closeReservationActionReceiver is declared below but initialized when the activity is
        // constructed, so it is non-null here; any Reservation:ACTION_CLOSE_RESERVATION broadcast
        // then finishes this screen.
        registerReceiver(
            closeReservationActionReceiver,
            IntentFilter("Reservation:ACTION_CLOSE_RESERVATION")
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 with RESULT_OK rereads the login state; every other result,
        // including a cancelled 100, goes to the superclass.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            viewModel.updateLoginState()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Created lazily on first access and scoped to this activity.
     */
    val viewModel: UserFormViewModel by viewModels()

    private val closeReservationActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }
}
