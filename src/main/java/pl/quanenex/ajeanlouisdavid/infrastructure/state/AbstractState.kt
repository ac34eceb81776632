package pl.quanenex.ajeanlouisdavid.infrastructure.state

abstract class AbstractState<STATE_CONTEXT : Any> {

    /**
     * Set on apply and on leave; reading it before onAppliedState throws, so overrides must call
     * super.
     */
    protected lateinit var stateContext: STATE_CONTEXT

    open fun onAppliedState(stateContext: STATE_CONTEXT) {
        this.stateContext = stateContext
    }

    open fun onLeavingState(stateContext: STATE_CONTEXT) {
        this.stateContext = stateContext
    }

    override fun toString(): String {
        // canonicalName is null for anonymous or local classes, which give their binary name.
        return javaClass.canonicalName ?: javaClass.name
    }
}
