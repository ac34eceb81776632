/*
 * Base type for states, keeping the context passed in on entry or exit so subclasses can read it
 * afterwards.
 */
package pl.melrinex.core.stateable

abstract class AbstractState<STATE_CONTEXT : Any> {

    /**
     * Reading this before either callback has run throws, since it is lateinit.
     */
    protected lateinit var stateContext: STATE_CONTEXT

    open fun onAppliedState(stateContext: STATE_CONTEXT) {
        this.stateContext = stateContext
    }

    open fun onLeavingState(stateContext: STATE_CONTEXT) {
        this.stateContext = stateContext
    }

    override fun toString(): String {
        return javaClass.canonicalName ?: javaClass.name
    }
}
