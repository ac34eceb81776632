/*
 * Handles the result of the reservation request for the editable form. Each new result goes to
 * NetworkResultProcessor, which drives the progress lock. On success it navigates to the new
 * reservation and stores its summary locally. On error it shows a booking-failure dialog.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.state

import pl.quanenex.ajeanlouisdavid.R
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.quanenex.ajeanlouisdavid.feature.userform.dialog.UserFormDialog
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.EditableUserFormFragment
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class SetupObserverState : AbstractEditableUserFormFragmentState() {

    override fun onAppliedState(stateContext: EditableUserFormFragment) {
        super.onAppliedState(stateContext)

        // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so it
        // stops when the view is destroyed.
        stateContext.viewModel.createReservationLiveData.observe(stateContext.viewLifecycleOwner) {
            // A null from contentIfNotHandled skips the result, so only non-null results are
            // processed. Navigation happens before the reservation summary is saved, and every
            // error shows the same reservation-limit-exceeded text.
            it.contentIfNotHandled?.let { result -> NetworkResultProcessor.processNetworkResult(result,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                data = { reservation ->
                    stateContext.navigator.navigateTo(
                        PragmatistsDestination.ReservationById(reservation.id)
                    )
                    HawkManager.saveReservation(reservation.toSummaryBooking())
                },
                showError = {
                    UserFormDialog.createBookingFailureDialog(
                        stateContext.requireContext(),
                        stateContext.getString(R.string.reservation_limit_exceeded)
                    ).show()
                }
            ) }
        }
    }
}
