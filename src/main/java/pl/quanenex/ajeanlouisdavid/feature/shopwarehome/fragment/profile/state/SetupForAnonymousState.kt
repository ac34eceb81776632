/*
 * Fills the profile option list with the entries for a signed-out visitor, and passes each tap to
 * the click handler inherited from the base state.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.state

import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.ShopWareProfileFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.domain.ProfileEntryUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.list.ShopWareProfileEntryListAdapter

class SetupForAnonymousState : AbstractShopWareProfileFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProfileFragment) {
        super.onAppliedState(stateContext)

        // The non-null assertion throws if the fragment has no view or lacks this list, so this
        // state must be applied only after the view is created.
        stateContext.view?.findViewById<RecyclerView>(R.id.my_account_option_list)!!.also {
            it.adapter = ShopWareProfileEntryListAdapter(stateContext.infoStore, this::handleItemClick).apply {
                // Each time this state is applied, a new adapter replaces the one the list held
                // before.
                submitList(ProfileEntryUI.FOR_ANONYMOUS)
            }
        }
    }
}
