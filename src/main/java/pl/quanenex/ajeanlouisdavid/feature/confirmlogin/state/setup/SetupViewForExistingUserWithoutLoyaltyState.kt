/*
 * Configures the setup form for an existing user without loyalty. The intro text offers creating a
 * card and the button is labelled register. The regulations switch row is hidden, but the
 * data-administrator statement is shown.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state.setup

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.hide
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show

class SetupViewForExistingUserWithoutLoyaltyState : AbstractSetupViewState() {

    override fun onAppliedState(stateContext: ConfirmLoginActivity) {
        super.onAppliedState(stateContext)

        stateContext.findViewById<TextView>(R.id.confirm_login_logo_intro_text).text = stateContext.getString(R.string.label_login_description_create_card)
        stateContext.findViewById<Button>(R.id.confirm_login_proceed_button).text = stateContext.getString(R.string.button_register)
        // With the switch hidden and no override of additionalValidationFields, only the required
        // text fields decide whether the button is enabled.
        stateContext.findViewById<LinearLayout>(R.id.confirm_login_accept_regulations_and_privacy_policy_container).hide()
        stateContext.findViewById<TextView>(R.id.confirm_login_admin_of_your_data_text).show()
    }
}
