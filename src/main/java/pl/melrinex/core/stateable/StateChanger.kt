/*
 * Holds one context's current state and swaps it, calling exit on the old state before entry on
 * the new one.
 */
package pl.melrinex.core.stateable

import pl.quanenex.ajeanlouisdavid.infrastructure.state.DelegateEvent

import timber.log.Timber

class StateChanger<STATE : AbstractState<STATE_CONTEXT>, STATE_CONTEXT : Any>(private val stateContext: STATE_CONTEXT) {

    var currentState: STATE? = null
    var previousState: STATE? = null

    fun changeState(newState: STATE) {
        Timber.i("Changing state from: {${currentState}} to: {$newState}")
        // On the first change this stores null, so no exit callback runs.
        previousState = currentState
        previousState?.onLeavingState(stateContext)
        currentState = newState
        currentState?.onAppliedState(stateContext)
    }

    /**
     * Returns false without calling the delegate when no state has been set.
     */
    fun tryDelegateEvent(delegate: DelegateEvent<STATE>): Boolean {
        currentState?.let {
            return delegate.handled(it)
        }
        return false
    }
}
