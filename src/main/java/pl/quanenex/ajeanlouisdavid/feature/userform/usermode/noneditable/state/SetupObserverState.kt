/*
 * Observes the view model's reservation-creation results and hands each event through
 * NetworkResultProcessor. While progress is shown, lock() is called and hiding progress calls
 * stateContext.unlock(). On success the booking summary is stored and the app navigates to that
 * reservation. On failure a booking-failure dialog is shown.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.state

import pl.melrinex.base.navigator.PragmatistsDestination
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.dialog.UserFormDialog
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.NonEditableUserFormFragment
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.ui.booking.summary.SummaryBooking
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class SetupObserverState : AbstractNonEditableUserFormFragmentState() {

    override fun onAppliedState(stateContext: NonEditableUserFormFragment) {
        super.onAppliedState(stateContext)

        // Bound to viewLifecycleOwner, so delivery stops once the fragment's view is destroyed.
        stateContext.viewModel.createReservationLiveData.observe(stateContext.viewLifecycleOwner, { resultEvent ->
            resultEvent.contentIfNotHandled?.apply {
                // On success the summary is saved before navigateTo is called, so it is already
                // stored when the reservation screen opens. Every error that reaches showError
                // shows the same reservation_limit_exceeded text, whatever its cause.
                NetworkResultProcessor.processNetworkResult<SummaryBooking>(
                        dataState = this,
                        showProgress = {
                            lock()
                        },
                        data = { booking ->
                            HawkManager.saveReservation(booking.toSummaryBooking())
                            stateContext.navigator.navigateTo(PragmatistsDestination.ReservationById(booking.id))
                        },
                        showError = {
                            val dialog = UserFormDialog.createBookingFailureDialog(
                                    stateContext.requireContext(),
                                    stateContext.getString(R.string.reservation_limit_exceeded)
                            )
                            dialog.show()
                        },
                        hideProgress = {
                            stateContext.unlock()
                        }
                )
            }
        })
    }
}
