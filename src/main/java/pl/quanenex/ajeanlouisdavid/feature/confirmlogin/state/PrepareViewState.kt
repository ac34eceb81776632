/*
 * Picks the initial screen setup from the confirmation data and adds a hidden way into the fake
 * SMS flow. The first true flag among existing user with card, existing user without card and new
 * user without card chooses the setup state. The logo long-press listener is attached whichever
 * branch ran.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state

import android.widget.ImageView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state.setup.SetupViewForExistingUserWithLoyaltyState
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state.setup.SetupViewForExistingUserWithoutLoyaltyState
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state.setup.SetupViewForNewUserWithoutLoyaltyState

class PrepareViewState : AbstractConfirmLoginActivityState() {

    override fun onAppliedState(stateContext: ConfirmLoginActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            // The when has no else, so if none of the three flags is true, no setup state is
            // applied.
            when {
                confirmLoginData.existingUserWithCard ->
                    setState(SetupViewForExistingUserWithLoyaltyState())

                confirmLoginData.existingUseWithoutCard ->
                    setState(SetupViewForExistingUserWithoutLoyaltyState())

                confirmLoginData.newUserWithoutCard ->
                    setState(SetupViewForNewUserWithoutLoyaltyState())
            }

            // Long press on the logo switches to the fake SMS flow
            findViewById<ImageView>(R.id.confirm_login_logo).setOnLongClickListener {
                stateContext.setState(FetchFakeSmsState())
                // Returning true marks the long press as consumed.
                return@setOnLongClickListener true
            }

        }

    }


}
