/*
 * Lets a host switch state through the StateChanger it supplies.
 */
package pl.melrinex.core.stateable

interface Stateable<STATE : AbstractState<STATE_CONTEXT>, STATE_CONTEXT : Any> {

    fun provideStateChanger(): StateChanger<STATE, STATE_CONTEXT>

    fun setState(newState: STATE) {
        provideStateChanger().changeState(newState)
    }
}
