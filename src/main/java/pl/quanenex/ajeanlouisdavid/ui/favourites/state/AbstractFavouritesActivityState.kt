/*
 * Common base that fixes the state context of every favourites state to FavouritesActivity.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.state

import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState
import pl.quanenex.ajeanlouisdavid.ui.favourites.FavouritesActivity

abstract class AbstractFavouritesActivityState : ActivityState<FavouritesActivity>()
