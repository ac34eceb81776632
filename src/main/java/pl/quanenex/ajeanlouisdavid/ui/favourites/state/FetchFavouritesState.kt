/*
 * Entry state that only dispatches: depending on whether the stored user is logged in, it replaces
 * itself with the login or the logout fetch state.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.state

import pl.quanenex.ajeanlouisdavid.ui.favourites.FavouritesActivity
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class FetchFavouritesState : AbstractFavouritesActivityState() {

    override fun onAppliedState(stateContext: FavouritesActivity) {
        super.onAppliedState(stateContext)
        if (HawkManager.getUser().isLoggedIn) {
            stateContext.setState(FetchDataForLoginUserState())
        } else {
            stateContext.setState(FetchDataForLogoutUserState())
        }
    }

}
