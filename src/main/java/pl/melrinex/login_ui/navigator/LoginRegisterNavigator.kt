/*
 * Sends login and registration outcomes as one-shot events through a Channel that collectors read
 * as a Flow.
 */
package pl.melrinex.login_ui.navigator

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class LoginRegisterNavigator {
    /**
     * A Channel with default capacity is a rendezvous channel, so each send suspends until a
     * collector takes the action.
     */
    private val _navigationActions = Channel<LoginRegisterNavigatorAction>()
    val navigationActions = _navigationActions.receiveAsFlow()

    suspend fun logged() {
        _navigationActions.send(LoginRegisterNavigatorAction.Logged)
    }

    suspend fun registered() {
        _navigationActions.send(LoginRegisterNavigatorAction.Registered)
    }
}
