/*
 * Holds the current state for one context object and switches it. It records the old state as
 * previousState, calls that state's onLeavingState, then stores and applies the new one.
 * tryDelegateEvent passes an event to the current state and returns false when none is set.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.state

import com.orhanobut.logger.Logger

class StateChanger<STATE : AbstractState<STATE_CONTEXT>, STATE_CONTEXT : Any>(
    private val stateContext: STATE_CONTEXT
) {

    var currentState: STATE? = null

    var previousState: STATE? = null

    fun changeState(newState: STATE) {
        Logger.i("Changing state from: {$currentState} to: {$newState}")
        previousState = currentState
        currentState?.onLeavingState(stateContext)
        currentState = newState
        newState?.onAppliedState(stateContext)
    }

    fun tryDelegateEvent(delegate: DelegateEvent<STATE>): Boolean {
        return when (val handledState = currentState) {
            null -> false
            else -> {
                delegate.handled(handledState)
            }
        }
    }
}
