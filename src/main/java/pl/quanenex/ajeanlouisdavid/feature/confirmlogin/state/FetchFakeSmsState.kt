/*
 * State entered through the long press on the login logo; applying it runs only the base state
 * handling.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state

import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity

class FetchFakeSmsState : AbstractConfirmLoginActivityState() {

    override fun onAppliedState(stateContext: ConfirmLoginActivity) {
        super.onAppliedState(stateContext)
    }
}
