/*
 * Sends outside navigation requests as OutsideNavigatorAction values through a rendezvous channel
 * and exposes them as a flow.
 */
package pl.melrinex.base.navigator.outside

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import pl.melrinex.base.navigator.NavDestination

class OutsideNavigatorImpl : OutsideNavigator {

    /**
     * A send suspends until a collector takes the action, and nothing is buffered.
     */
    private val _navigationActions = Channel<OutsideNavigatorAction>()
    override val navigationActions: Flow<OutsideNavigatorAction> = _navigationActions.receiveAsFlow()

    /**
     * The override inherits the interface default, so finishCurrent is false when a caller omits
     * it.
     */
    override suspend fun navigateTo(navDestination: NavDestination, finishCurrent: Boolean) {
        _navigationActions.send(
            OutsideNavigatorAction.NavigateTo(
                navDestination = navDestination,
                finisCurrent = finishCurrent
            )
        )
    }

    override suspend fun finish() {
        _navigationActions.send(OutsideNavigatorAction.Finish)
    }
}
