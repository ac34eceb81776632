/*
 * Lets a class switch states by supplying its StateChanger; setState forwards each change to it.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.state

interface Stateable<STATE : AbstractState<STATE_CONTEXT>, STATE_CONTEXT : Any> {

    fun provideStateChanger(): StateChanger<STATE, STATE_CONTEXT>

    fun setState(newState: STATE) {
        provideStateChanger().changeState(newState)
    }
}
