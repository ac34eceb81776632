/*
 * Pre-fills the editable form from stored data. The remember-my-data switch mirrors the saved
 * flag. Only when that flag is set are the first name, last name and phone number filled in from
 * storage, which makes this the read side of MaybeSaveEditableValuesState.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.state

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.EditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.widgets.phone.EditPhoneWidget

class MaybeInitWithSavedValuesState : AbstractEditableUserFormFragmentState() {

    override fun onAppliedState(stateContext: EditableUserFormFragment) {
        super.onAppliedState(stateContext)

        // The switch is set whatever the flag's value, so a false flag unchecks it.
        stateContext.requireView()
            .findViewById<SwitchCompat>(R.id.user_form_remember_my_data_for_next_visit_switch)
            .isChecked = HawkManager.getRememberAnonymousDataForReservation()

        // The flag is read a second time rather than reused. When it is false, the text fields
        // keep whatever they already hold.
        if (HawkManager.getRememberAnonymousDataForReservation()) {
            stateContext.requireView()
                .findViewById<EditText>(R.id.user_form_first_name_edit_text)
                .setText(HawkManager.getName())

            stateContext.requireView()
                .findViewById<EditText>(R.id.user_form_last_name_edit_text)
                .setText(HawkManager.getSurname())

            // The phone is set through rawPhoneNumber, the same property the save and reservation
            // states read.
            stateContext.requireView()
                .findViewById<EditPhoneWidget>(R.id.user_form_phone_widget)
                .rawPhoneNumber = HawkManager.getPhoneNumber()
        }
    }
}
