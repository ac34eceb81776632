/*
 * Shows the user's reservations in the fragment and then hands the fragment over to
 * RefreshLoginButtonState. A logged-in user gets the full booking list, while anyone else gets
 * only upcoming bookings. Exactly one of three panels is made visible: the list, a "last visit"
 * panel with a rebook button, or a plain empty panel. The last-visit button asks the view model to
 * fetch booking data, and a flow from the view model then opens the reservation screen.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.state

import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.reservation.booking.lastvisit.LastVisitButton
import pl.melrinex.reservation_data.salon.details.domain.LastVisit
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.hide
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel
import pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationActivity
import pl.melrinex.reservation_data.booking.home.domain.ReservationStatus
import pl.quanenex.ajeanlouisdavid.util.HawkManager

/**
 * lastReservation is only used when the list left after filtering is empty.
 */
class ShowReservationState(
    val bookingList: List<MyReservationModel>,
    val lastReservation: LastVisit
) :
    AbstractShopWareReservationsFragmentState() {

    /**
     * The superclass call comes first, and setupReservations then works through the inherited
     * stateContext rather than this parameter.
     */
    override fun onAppliedState(stateContext: ShopWareReservationsFragment) {
        super.onAppliedState(stateContext)
        val user = HawkManager.getUser()
        if (user != null && user.isLoggedIn) {
            setupReservations(bookingList)
        } else {
            // Without a logged-in user only upcoming reservations are listed
            val bookingListFiltered =
                bookingList.filter { it.status == ReservationStatus.UPCOMING }
            setupReservations(bookingListFiltered)
        }
        // This runs after the panels are set in both branches, so this state only lays out the
        // view and does not stay as the fragment's state.
        stateContext.setState(RefreshLoginButtonState())
    }

    /**
     * The list's emptiness is checked first, then lastReservation.isValid(). For example, a
     * logged-out user with only past bookings gets an empty filtered list, so they see the
     * last-visit panel if that visit is valid and the plain empty panel if not.
     */
    private fun setupReservations(bookingList: List<MyReservationModel>) {
        stateContext.run {
            if (bookingList.isNotEmpty()) {
                view?.findViewById<View>(R.id.data_state_view)!!
                    .show()
                view?.findViewById<View>(R.id.empty_state_view)!!
                    .hide()
                view?.findViewById<View>(R.id.empty_state_with_last_visit)!!
                    .hide()

                // The adapter is only updated here, so the other two branches leave its previous
                // items in place but hidden.
                adapter.submitList(bookingList)

            } else if (lastReservation.isValid()) {
                view?.findViewById<View>(R.id.data_state_view)!!
                    .hide()
                view?.findViewById<View>(R.id.empty_state_view)!!
                    .hide()
                view?.findViewById<View>(R.id.empty_state_with_last_visit)!!
                    .show()

                view?.findViewById<ComposeView>(R.id.last_visit_button)!!.run {
                    // Ties disposal of the composition to the lifecycle of the view tree this
                    // ComposeView is attached to.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        MelriNexTheme {
                            // The click only starts a fetch, and the LaunchedEffect below reacts
                            // when the result arrives.
                            LastVisitButton(
                                lastVisit = lastReservation,
                                onVisitAgainClick = {
                                    analytics.sendLog("zarezerwuj_wizyte_umow_ponownie")
                                    reservationsViewModel.fetchBookingDataForLastVisit(lastReservation)
                                }
                            )
                            // Opens the booking screen once newly loaded booking data for the last visit arrives
                            val context = LocalContext.current
                            val lastVisitState = reservationsViewModel.lastVisitFlow.collectAsState().value
                            // This captures the value the flow holds at first composition. Only a
                            // later emission that is a different object (compared by reference on
                            // the next check) starts the activity, so a value already cached at
                            // setup does not reopen the screen.
                            val initialLastVisitState = remember { lastVisitState }
                            LaunchedEffect(lastVisitState) {
                                if (lastVisitState !== initialLastVisitState) {
                                    // An emission without data starts nothing.
                                    lastVisitState.maybeData?.let {
                                        context.startActivity(ReservationActivity.intent(context, it))
                                    }
                                }
                            }
                        }
                    }
                }

            } else {
                view?.findViewById<View>(R.id.data_state_view)!!
                    .hide()
                view?.findViewById<View>(R.id.empty_state_view)!!
                    .show()
                view?.findViewById<View>(R.id.empty_state_with_last_visit)!!
                    .hide()
            }
        }
    }
}
