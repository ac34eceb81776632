/*
 * Wraps each destination in HomeSalonUiEvent.Navigate for onUiEvent. The layout content uses it
 * for both the city list and the map screen.
 */
package pl.melrinex.reservation.salon.home.screen

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.reservation.salon.home.HomeSalonUiEvent

internal class HomeSalonNavigateMapHandler(
    private val onUiEvent: (HomeSalonUiEvent) -> Unit,
) : (NavDestination) -> Unit {
    override fun invoke(dest: NavDestination) {
        onUiEvent(HomeSalonUiEvent.Navigate(dest))
    }
}
