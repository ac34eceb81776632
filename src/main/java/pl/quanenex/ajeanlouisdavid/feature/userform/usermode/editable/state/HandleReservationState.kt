/*
 * Sends a reservation request from the editable form. It combines the fragment's userFormData with
 * the first name, last name and raw phone number typed into the view.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.state

import android.widget.EditText
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.EditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.widgets.phone.EditPhoneWidget

class HandleReservationState : AbstractEditableUserFormFragmentState() {

    override fun onAppliedState(stateContext: EditableUserFormFragment) {
        super.onAppliedState(stateContext)

        // The analytics event is logged first, with no extra parameters, before the request is
        // made.
        stateContext.analytics.sendLog("rezerwacja_potwierdzenie", null)

        with(stateContext) {
            // requireView throws if the fragment has no view, so this state must be applied only
            // while the view exists.
            viewModel.createReservation(
                userFormData,
                requireView().findViewById<EditText>(R.id.user_form_first_name_edit_text).text.toString(),
                requireView().findViewById<EditText>(R.id.user_form_last_name_edit_text).text.toString(),
                requireView().findViewById<EditPhoneWidget>(R.id.user_form_phone_widget).rawPhoneNumber
            )
        }
    }
}
