/*
 * Fills the read-only booking form from the fragment's userFormData and the user returned by
 * HawkManager, sets up the consent texts and switch, and then hands control to AnimateTNCState.
 * onAppliedState runs every step in a fixed order, and the listeners it attaches stay on the views
 * after the state changes. The consent switch keeps the reservation button's enabled flag in step
 * with validate, and a button click moves the fragment to HandleReservationState. Every step needs
 * the fragment's view to exist, because each view!! throws a NullPointerException when it is null.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.state

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable.NonEditableUserFormFragment
import pl.quanenex.ajeanlouisdavid.feature.userform.util.UserFormUtil
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.util.GDPRUtil
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.widgets.phone.PhoneWidget

class SetupViewState : AbstractNonEditableUserFormFragmentState() {

    /**
     * super runs first, then the views are filled, and the listeners are attached before the
     * button's first enable check.
     */
    override fun onAppliedState(stateContext: NonEditableUserFormFragment) {
        super.onAppliedState(stateContext)

        updatePlaceName(stateContext)
        updateVisitsDetails(stateContext)
        updateHairdresserDetails(stateContext)
        updateClientDetails(stateContext)
        updateUserPhoneNumber(stateContext)
        setupAcceptRegulationsAndPrivacyPolicyCheckBox(stateContext)
        setupReservationButton(stateContext)

        // The switch listener fires only on changes, so without this call the button would keep
        // its layout default until the user toggles the switch.
        maybeEnableReservationButton()
        // The state changes at once, but the click and switch listeners set above keep working
        // because their closures hold the views and this state.
        stateContext.setState(AnimateTNCState())
    }

    private fun updatePlaceName(stateContext: NonEditableUserFormFragment) {
        stateContext.view!!.findViewById<TextView>(R.id.user_form_place_name)
                .text = UserFormUtil.getPlaceText(stateContext.requireContext(), stateContext.userFormData)
    }

    private fun updateHairdresserDetails(stateContext: NonEditableUserFormFragment) {
        stateContext.view!!.findViewById<TextView>(R.id.user_form_hairdresser_name)
                .text = stateContext.userFormData.selectedHairdresserName
        // A null hairdresser name hides the whole container, and the text view above still
        // receives the null.
        stateContext.view!!.findViewById<View>(R.id.hairdresser_container).setVisible(stateContext.userFormData.selectedHairdresserName != null)
    }

    private fun updateVisitsDetails(stateContext: NonEditableUserFormFragment) {
        stateContext.view!!.findViewById<TextView>(R.id.user_form_service_name)
                .text = stateContext.userFormData.service.name
    }

    private fun updateClientDetails(stateContext: NonEditableUserFormFragment) {
        // The user is read from HawkManager rather than from userFormData, so the name fields show
        // the stored user and not the form data.
        val user = HawkManager.getUser()
        stateContext.view!!.findViewById<TextView>(R.id.user_form_first_name_text)
                .text = user.firstName
        stateContext.view!!.findViewById<TextView>(R.id.user_form_last_name_text)
                .text = user.lastName
    }

    private fun updateUserPhoneNumber(stateContext: NonEditableUserFormFragment) {
        val user = HawkManager.getUser()
        // orEmpty turns a missing phone number into "", so the widget always gets a non-null
        // string.
        val phoneNumber = user.phoneNumber.orEmpty()
        val userFormPhoneWidget = stateContext.view!!.findViewById<PhoneWidget>(R.id.user_form_phone_widget)
        userFormPhoneWidget.rawPhoneNumber = phoneNumber
    }

    /**
     * This uses the inherited stateContext instead of a parameter, so the switch listener can call
     * it without passing the fragment.
     */
    private fun maybeEnableReservationButton() {
        stateContext.view!!.findViewById<Button>(R.id.user_form_reservation_button)
                .isEnabled = validate()
    }

    // Reservation is allowed only when every required consent is checked
    private fun validate(): Boolean {
        return listOf(
                stateContext.view!!.findViewById<SwitchCompat>(R.id.user_form_accept_regulations_and_privacy_policy_switch)
                        .isChecked
        ).all { it }
    }

    /**
     * The click does no validation of its own and relies on the button being disabled while
     * consent is unchecked.
     */
    private fun setupReservationButton(stateContext: NonEditableUserFormFragment) {
        stateContext.view!!.findViewById<Button>(R.id.user_form_reservation_button)
                .setOnClickListener { stateContext.setState(HandleReservationState()) }
    }

    private fun setupAcceptRegulationsAndPrivacyPolicyCheckBox(stateContext: NonEditableUserFormFragment) {
        stateContext.view!!.findViewById<TextView>(R.id.user_form_admin_of_your_data_text).apply {
            // LinkMovementMethod makes the link spans in the spannable clickable; without it, taps
            // on the links do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            text = GDPRUtil.getStatementReservationSpannable(stateContext.requireContext())
        }

        stateContext.view!!.findViewById<TextView>(R.id.user_form_accept_regulations_and_privacy_policy_text).apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = GDPRUtil.getAcceptRegulationsAndPrivacyPolicySpannable(stateContext.requireContext())
        }

        // The listener ignores the new checked value and rechecks every consent through validate.
        stateContext.view!!.findViewById<SwitchCompat>(R.id.user_form_accept_regulations_and_privacy_policy_switch)
                .setOnCheckedChangeListener { _, _ -> maybeEnableReservationButton() }
    }

}
