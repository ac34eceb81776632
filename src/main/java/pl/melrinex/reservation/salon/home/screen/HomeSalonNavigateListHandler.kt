/*
 * Adapts a screen's navigation callback into the home salon event stream by wrapping each
 * destination in HomeSalonUiEvent.Navigate for onUiEvent.
 */
package pl.melrinex.reservation.salon.home.screen

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.reservation.salon.home.HomeSalonUiEvent

internal class HomeSalonNavigateListHandler(
    private val onUiEvent: (HomeSalonUiEvent) -> Unit,
) : (NavDestination) -> Unit {
    override fun invoke(dest: NavDestination) {
        onUiEvent(HomeSalonUiEvent.Navigate(dest))
    }
}
