/*
 * Fills the profile option list with the signed-in user's entries and sends each tap through
 * handleItemClick from the base state.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.state

import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.ShopWareProfileFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.domain.ProfileEntryUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.list.ShopWareProfileEntryListAdapter

class SetupForUserState : AbstractShopWareProfileFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProfileFragment) {
        super.onAppliedState(stateContext)

        // As in the anonymous variant, a missing view or list id ends in a NullPointerException
        // from the assertion.
        stateContext.view?.findViewById<RecyclerView>(R.id.my_account_option_list)!!.also {
            it.adapter = ShopWareProfileEntryListAdapter(stateContext.infoStore, this::handleItemClick).apply {
                // The submitted entry list is the only difference from SetupForAnonymousState.
                submitList(ProfileEntryUI.FOR_USER)
            }
        }
    }
}
