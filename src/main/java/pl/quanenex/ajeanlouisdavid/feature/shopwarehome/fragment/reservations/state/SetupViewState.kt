/*
 * Sets up the reservations screen when this state is applied: it builds one list adapter with four
 * click callbacks, attaches it to the reservation list, and wires the booking and login buttons by
 * login status. The adapter is stored on the fragment, so the permission callbacks below refresh
 * that same instance. Cancelling asks for confirmation, then requests the cancellation from the
 * view model and switches the fragment to RemoveFromCalendarState. Adding to the calendar goes
 * through a calendar write permission request.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.state

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.dialog.CancelReservationDialog
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.list.ReservationListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.util.ReservationsUtil
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel
import pl.quanenex.ajeanlouisdavid.ui.myreservation.details.DetailsMyReservationActivity
import pl.quanenex.ajeanlouisdavid.ui.myreservation.note.NoteReservationActivity
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.booking.BookingUtil
import pl.quanenex.ajeanlouisdavid.util.permission.Permission
import pl.quanenex.ajeanlouisdavid.util.permission.PermissionRequest

class SetupViewState : AbstractShopWareReservationsFragmentState() {
    
    override fun onAppliedState(stateContext: ShopWareReservationsFragment) {
        super.onAppliedState(stateContext)
        
        with(stateContext) {
            // Function references bind the callbacks to this state, so every list row click is
            // handled by the private methods below.
            adapter = ReservationListAdapter(::handleReservationClick, ::handleCancelClick, ::handleNoteClick, ::handleAddToCalendarClick)
            
            this.requireView().findViewById<RecyclerView>(R.id.reservation_list).adapter = adapter
            
            this.requireView().findViewById<Button>(R.id.reservation_button).setOnClickListener {
                // Only this booking button logs an analytics event; the one below opens the same
                // booking intent without logging.
                analytics.sendLog("zarezerwuj_wizyte_brak_wizyt")
                this.startActivity(BookingUtil.getBookingIntent(requireContext()))
            }
            
            this.requireView().findViewById<Button>(R.id.last_visit_reserve_new).setOnClickListener {
                this.startActivity(BookingUtil.getBookingIntent(requireContext()))
            }
            
            // The label is picked once, when the state is applied. The click handler below reads
            // isLoggedIn again at click time, so the action follows the current login status even
            // if the label does not.
            this.requireView().findViewById<Button>(R.id.visits_reserve_new).text = when (userPresence.isLoggedIn) {
                true -> getString(R.string.book_new_visit)
                false -> getString(R.string.button_login)
            }
            
            this.requireView().findViewById<View>(R.id.login_to_better_manage_reservations).setVisible(!userPresence.isLoggedIn)
            
            // Logged-in users go straight to booking, others log in first and come back to reservations
            this.requireView().findViewById<Button>(R.id.visits_reserve_new).setOnClickListener {
                when (userPresence.isLoggedIn) {
                    true -> navigator.navigateTo(PragmatistsDestination.Booking.New)
                    false -> navigator.navigateTo(IntegrationDestination.Login.Redirect(IntegrationDestination.Home.Reservations))
                }
            }
        }
    }
    
    private fun handleNoteClick(myReservationModel: MyReservationModel) {
        stateContext.apply {
            // The note screen's result comes back to the fragment under RC_NOTE.
            startActivityForResult(NoteReservationActivity.intent(requireContext(), myReservationModel), NoteReservationActivity.RC_NOTE)
        }
    }
    
    private fun handleCancelClick(myReservationModel: MyReservationModel) {
        stateContext.apply {
            // The lambda runs only when the user confirms, so both the cancellation and the state
            // change are skipped if the dialog is dismissed.
            CancelReservationDialog.createConfirmation(requireContext()) {
                forYouViewModel.cancelReservation(myReservationModel)
                // The state switches right after the cancellation is requested, without waiting
                // for the view model to finish.
                setState(RemoveFromCalendarState(myReservationModel))
            }.show()
        }
    }
    
    private fun handleReservationClick(myReservationModel: MyReservationModel) {
        stateContext.apply {
            // Only the reservation id is passed, so the details screen works from the id rather
            // than the whole model.
            startActivityForResult(DetailsMyReservationActivity.intent(requireContext(), myReservationModel.id), DetailsMyReservationActivity.RC_RESERVATION_DETAILS)
        }
    }
    
    private fun handleAddToCalendarClick(myReservationModel: MyReservationModel) {
        stateContext.apply {
            // The flag is stored before the permission check, so it is set whether the user grants
            // or denies.
            HawkManager.setWriteCalendarRequested(true)
            
            val request = PermissionRequest.Builder(1, Permission.WRITE_CALENDAR)
                    .onGranted {
                        ReservationsUtil.addToCalendar(requireContext(), myReservationModel.id)
                        adapter.notifyDataSetChanged()
                    }.onDenied {
                        adapter.notifyDataSetChanged()
                    }.build()
            JldApplication.daggerComponent.permissionsUtil.checkPermission(stateContext, request)
        }
    }
}
