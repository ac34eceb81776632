/*
 * Chooses which profile list state to apply from the user's login status, then writes the app
 * version label.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.state

import android.widget.TextView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.ShopWareProfileFragment

class SetupViewState : AbstractShopWareProfileFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProfileFragment) {
        super.onAppliedState(stateContext)

        // Login status is read only when this state is applied, so a later change does not rebuild
        // the list from here.
        if(stateContext.userPresence.isLoggedIn) {
            stateContext.setState(SetupForUserState())
        } else {
            stateContext.setState(SetupForAnonymousState())
        }

        stateContext.view?.findViewById<TextView>(R.id.my_account_app_version)!!.also {
            // The label prefix comes from a string resource and the version text after it is fixed
            // in code.
            it.text = "${stateContext.getString(R.string.app_version)} 5.5.1(3)"
        }

    }
}
