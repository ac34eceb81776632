/*
 * Fragment counterpart of the activity state. As a LockableRequest it locks the JldFragment with a
 * loading-data message and unlocks it on both success and failure. Result handling returns false,
 * meaning unhandled, and the lifecycle hooks do nothing unless a subclass overrides them.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.state

import android.content.Intent
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.JldFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.network.LockableRequest

abstract class FragmentState<STATE_CONTEXT : JldFragment<*>> : AbstractState<STATE_CONTEXT>(),
    LockableRequest {

    override fun lock() {
        stateContext.lock(R.string.loading_data)
    }

    override fun unlockOnSuccess() {
        stateContext.unlock()
    }

    override fun unlockOnFailure() {
        stateContext.unlock()
    }

    open fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    open fun onFragmentResumed() {
        // do nothing here
    }

    open fun onFragmentDestroy() {
        // do nothing here
    }
}
