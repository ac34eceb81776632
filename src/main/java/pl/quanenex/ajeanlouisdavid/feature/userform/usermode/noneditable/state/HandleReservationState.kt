/*
 * Logs the reservation-confirmation analytics event, then asks the view model to create a
 * reservation for the current form data, using the user stored through HawkManager.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.state

import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.NonEditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class HandleReservationState : AbstractNonEditableUserFormFragmentState() {

    override fun onAppliedState(stateContext: NonEditableUserFormFragment) {
        super.onAppliedState(stateContext)

        stateContext.analytics.sendLog("rezerwacja_potwierdzenie", null)

        val user = HawkManager.getUser()
        val viewModel = stateContext.viewModel
        val userFormData = stateContext.userFormData
        // A missing first name, last name or phone number is passed on as an empty string rather
        // than null.
        val firstName = user.firstName.orEmpty()
        val lastName = user.lastName.orEmpty()
        val phoneNumber = user.phoneNumber.orEmpty()
        viewModel.createReservation(userFormData, firstName, lastName, phoneNumber)
    }
}
