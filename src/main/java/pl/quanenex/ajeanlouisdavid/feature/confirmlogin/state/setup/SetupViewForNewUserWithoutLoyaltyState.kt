/*
 * Configures the setup form for a new user without loyalty. It shows the intro text for new users,
 * labels the button as register, and shows both the regulations switch row and the
 * data-administrator statement. Unlike the other setup states, it makes accepting the regulations
 * switch a condition for enabling the proceed button.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state.setup

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show

class SetupViewForNewUserWithoutLoyaltyState : AbstractSetupViewState() {

    /**
     * Adds the switch state to the base validation, so the button stays disabled until the switch
     * is on, even when all required text fields are filled.
     */
    override val additionalValidationFields get() = listOf(gdprChecked)

    override fun onAppliedState(stateContext: ConfirmLoginActivity) {
        super.onAppliedState(stateContext)

        stateContext.findViewById<TextView>(R.id.confirm_login_logo_intro_text).text = stateContext.getString(R.string.confirm_login_new_user_without_loyalty_text)
        stateContext.findViewById<Button>(R.id.confirm_login_proceed_button).text = stateContext.getString(R.string.button_register)
        stateContext.findViewById<LinearLayout>(R.id.confirm_login_accept_regulations_and_privacy_policy_container).show()
        stateContext.findViewById<TextView>(R.id.confirm_login_admin_of_your_data_text).show()
    }

    /**
     * Read fresh on each validation, so toggling the switch, which triggers validate() in the base
     * class, updates the button immediately.
     */
    private val gdprChecked get() = stateContext.findViewById<SwitchCompat>(R.id.confirm_login_accept_regulations_and_privacy_policy_switch).isChecked
}
