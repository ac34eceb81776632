/*
 * Configures the setup form for a returning user who already has loyalty. It sets the intro text
 * to the login-again description and labels the button as login. It also hides both the
 * regulations switch row and the data-administrator statement.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state.setup

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.hide

class SetupViewForExistingUserWithLoyaltyState : AbstractSetupViewState() {

    override fun onAppliedState(stateContext: ConfirmLoginActivity) {
        super.onAppliedState(stateContext)
        stateContext.findViewById<TextView>(R.id.confirm_login_logo_intro_text).text = stateContext.getString(R.string.label_login_description_again)
        stateContext.findViewById<Button>(R.id.confirm_login_proceed_button).text = stateContext.getString(R.string.button_login)
        // The switch row is hidden, and this state adds no switch check, so its value never
        // affects the button here.
        stateContext.findViewById<LinearLayout>(R.id.confirm_login_accept_regulations_and_privacy_policy_container).hide()
        stateContext.findViewById<TextView>(R.id.confirm_login_admin_of_your_data_text).hide()
    }
}
