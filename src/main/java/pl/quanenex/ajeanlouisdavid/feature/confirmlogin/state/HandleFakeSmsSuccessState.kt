/*
 * State that holds a FakeSmsUI value given at construction; applying it runs only the base state
 * handling, without reading that value.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state

import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.domain.FakeSmsUI

class HandleFakeSmsSuccessState(
    private val fakeSms: FakeSmsUI
) :
    AbstractConfirmLoginActivityState() {

    override fun onAppliedState(stateContext: ConfirmLoginActivity) {
        super.onAppliedState(stateContext)
    }
}
