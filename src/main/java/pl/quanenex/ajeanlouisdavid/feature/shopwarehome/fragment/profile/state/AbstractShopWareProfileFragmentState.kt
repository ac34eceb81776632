/*
 * Routes a tapped profile entry through the navigator on the state's fragment context. Login
 * destinations open for a result and other destinations navigate directly.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.state

import pl.melrinex.base.navigator.IntegrationDestination
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.ShopWareProfileFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.domain.ProfileEntryUI
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractShopWareProfileFragmentState : FragmentState<ShopWareProfileFragment>() {

    fun handleItemClick(profileEntryUI: ProfileEntryUI) {
        if (profileEntryUI.getNavDestination() is IntegrationDestination.Login) {
            // The destination was just checked to be Login, so the non-null assertion holds here.
            stateContext.navigator.navigateForResult(profileEntryUI.getNavDestination()!!, 100)
        } else {
            // An entry with no destination is ignored by the early return.
            stateContext.navigator.navigateTo(profileEntryUI.getNavDestination() ?: return)
        }
    }
}
