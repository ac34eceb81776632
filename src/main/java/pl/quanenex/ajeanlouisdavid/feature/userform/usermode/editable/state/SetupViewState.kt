/*
 * Sets up the editable reservation form: it fills the place, service and hairdresser summaries
 * from stateContext.userFormData, wires the name fields, phone widget and consent switch so that
 * each change re-runs validation, and binds the reservation button. The consent texts get
 * clickable spannables and an analytics event is logged. The button's initial enabled state is
 * computed only after all listeners are attached, and AnimateTNCState is applied last.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.state

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable.EditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.feature.userform.util.UserFormUtil
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.util.GDPRUtil
import pl.quanenex.ajeanlouisdavid.widgets.phone.EditPhoneWidget

class SetupViewState : AbstractEditableUserFormFragmentState() {

    override fun onAppliedState(stateContext: EditableUserFormFragment) {
        super.onAppliedState(stateContext)

        stateContext.requireView().findViewById<TextView>(R.id.user_form_place_name).apply {
            text = UserFormUtil.getPlaceText(stateContext.requireContext(), stateContext.userFormData)
        }

        stateContext.requireView().findViewById<TextView>(R.id.user_form_service_name).apply {
            text = stateContext.userFormData.service.name
        }

        stateContext.requireView().findViewById<TextView>(R.id.user_form_hairdresser_name).apply {
            text = stateContext.userFormData.selectedHairdresserName
        }

        // The hairdresser row is visible only when a hairdresser name was selected; with a null
        // name the container is not shown, while the TextView above simply receives null.
        stateContext.requireView().findViewById<View>(R.id.hairdresser_container).apply {
            setVisible(stateContext.userFormData.selectedHairdresserName != null)
        }

        // Applied before any listener below is attached; the maybeEnableReservationButton call
        // near the end re-checks the button against whatever the fields hold by then.
        stateContext.setState(MaybeInitWithSavedValuesState())

        stateContext.requireView()
                .findViewById<TextView>(R.id.user_form_first_name_edit_text)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    // Every edit re-validates the whole form, so the button follows the fields
                    // keystroke by keystroke; the other two TextWatcher callbacks are left empty.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        maybeEnableReservationButton()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

        stateContext.requireView()
                .findViewById<TextView>(R.id.user_form_last_name_edit_text)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        maybeEnableReservationButton()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

        // The widget takes a callback property, so this assignment replaces any phone listener set
        // earlier on the same widget.
        stateContext.requireView()
                .findViewById<EditPhoneWidget>(R.id.user_form_phone_widget)
                .onPhoneChangeListener = {
                    maybeEnableReservationButton()
                }

        stateContext.requireView()
                .findViewById<SwitchCompat>(R.id.user_form_accept_regulations_and_privacy_policy_switch)
                .setOnCheckedChangeListener { _, _ ->
                    maybeEnableReservationButton()
                }

        stateContext.requireView().findViewById<Button>(R.id.user_form_reservation_button).apply {
            setOnClickListener {
                // Applied in this order on each click, so MaybeSaveEditableValuesState runs before
                // HandleReservationState.
                stateContext.setState(MaybeSaveEditableValuesState())
                stateContext.setState(HandleReservationState())
            }
        }

        stateContext.requireView().findViewById<TextView>(R.id.user_form_accept_regulations_and_privacy_policy_text)
                .apply {
                    // LinkMovementMethod lets the clickable spans in the consent text respond to
                    // taps; without it the links would render but do nothing.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = GDPRUtil.getAcceptRegulationsAndPrivacyPolicySpannable(stateContext.requireContext())
                }

        stateContext.requireView().findViewById<TextView>(R.id.user_form_admin_of_your_data_text)
                .apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    text = GDPRUtil.getStatementReservationSpannable(stateContext.requireContext())
                }

        stateContext.analytics.sendLog("rezerwacja_podaj_dane")

        // No listener has fired yet, so this sets the starting state; an empty form with the
        // switch off starts with the button disabled.
        maybeEnableReservationButton()

        stateContext.setState(AnimateTNCState())
    }

    /**
     * Called from every field listener; it looks the button up again each time and enables it
     * exactly when validate() returns true.
     */
    private fun maybeEnableReservationButton() {
        stateContext.requireView().findViewById<Button>(R.id.user_form_reservation_button).apply {
            isEnabled = validate()
        }
    }

    /**
     * All four conditions must hold, read from the live views. Names fail when blank, so "  " is
     * as invalid as "". For example, first name "Anna", last name " ", a valid phone and the
     * switch on give false.
     */
    private fun validate(): Boolean {
        val firstNameValid = !stateContext.requireView()
                .findViewById<EditText>(R.id.user_form_first_name_edit_text).text.isBlank()
        val lastNameValid = !stateContext.requireView()
                .findViewById<EditText>(R.id.user_form_last_name_edit_text).text.isBlank()
        val phoneValid = stateContext.requireView()
                .findViewById<EditPhoneWidget>(R.id.user_form_phone_widget).hasValidPhone
        val acceptRegulationsAndPrivacyPolicyValid =
                stateContext.requireView()
                        .findViewById<SwitchCompat>(R.id.user_form_accept_regulations_and_privacy_policy_switch)
                        .isChecked

        return firstNameValid
                && lastNameValid
                && phoneValid
                && acceptRegulationsAndPrivacyPolicyValid
    }
}
