/*
 * Turns each navigation request into an InsideNavigatorAction sent through a channel and exposed
 * as a flow, so the code collecting navigationActions carries the actions out in the order they
 * were sent.
 */
package pl.melrinex.base.navigator.inside

import androidx.navigation.NavOptionsBuilder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class InsideNavigatorImpl(
    override val startDestination: InsideDestination
) : InsideNavigator {

    /**
     * With no capacity given the channel is rendezvous, so each navigation call suspends until a
     * collector receives its action.
     */
    private val _navigationActions = Channel<InsideNavigatorAction>()
    /**
     * receiveAsFlow splits actions among collectors, so each action reaches only one collector.
     */
    override val navigationActions: Flow<InsideNavigatorAction> = _navigationActions.receiveAsFlow()

    override suspend fun navigate(
        destination: InsideDestination,
        navOptions: NavOptionsBuilder.() -> Unit
    ) {
        _navigationActions.send(InsideNavigatorAction.Navigate(destination, navOptions))
    }

    override suspend fun navigateUp() {
        _navigationActions.send(InsideNavigatorAction.NavigateUp)
    }

    override suspend fun popBackStack() {
        _navigationActions.send(InsideNavigatorAction.PopBackStack)
    }

    override suspend fun popBackStack(destination: InsideDestination, inclusive: Boolean, saveState: Boolean) {
        _navigationActions.send(InsideNavigatorAction.PopBackStackToRoute(destination, inclusive, saveState))
    }

    override suspend fun popToStartDestination() {
        // Runs the interface's default implementation unchanged.
        super.popToStartDestination()
    }
}
