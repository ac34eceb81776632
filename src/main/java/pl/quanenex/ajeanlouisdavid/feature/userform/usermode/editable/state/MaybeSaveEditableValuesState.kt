/*
 * Stores or clears the anonymous booking data according to the remember-my-data switch. When the
 * switch is checked, the typed first name, last name and raw phone number are saved. When it is
 * unchecked, all three stored values are deleted. The switch state is stored last, and
 * MaybeInitWithSavedValuesState reads it on the next visit to decide whether to refill the form.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.state

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.EditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.widgets.phone.EditPhoneWidget

class MaybeSaveEditableValuesState : AbstractEditableUserFormFragmentState() {

    override fun onAppliedState(stateContext: EditableUserFormFragment) {
        super.onAppliedState(stateContext)

        // Read once, so the branch and the final flag save use the same value.
        val isRemindDataEnabled =
            stateContext.requireView()
                .findViewById<SwitchCompat>(R.id.user_form_remember_my_data_for_next_visit_switch)
                .isChecked

        // The text is saved as typed, empty strings included, with no validation here.
        if (isRemindDataEnabled) {
            HawkManager.saveName(
                stateContext.requireView()
                    .findViewById<EditText>(R.id.user_form_first_name_edit_text).text.toString()
            )
            HawkManager.saveSurname(
                stateContext.requireView()
                    .findViewById<EditText>(R.id.user_form_last_name_edit_text).text.toString()
            )
            HawkManager.savePhoneNumber(
                stateContext.requireView().findViewById<EditPhoneWidget>(R.id.user_form_phone_widget).rawPhoneNumber
            )
        } else {
            // Unchecking does more than skip saving: it also erases data saved on an earlier
            // visit.
            HawkManager.deleteName()
            HawkManager.deleteSurname()
            HawkManager.deletePhoneNumber()
        }

        HawkManager.saveRememberAnonymousDataForReservation(isRemindDataEnabled)
    }
}
