/*
 * Base for states driven by a JldActivity that also act as a LockableRequest: locking shows the
 * activity's please-wait message, and both unlock paths release it the same way. The open hooks do
 * nothing by default, and the Boolean ones return false to mean not handled.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.state

import android.content.Intent
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.network.LockableRequest

abstract class ActivityState<STATE_CONTEXT : JldActivity> : AbstractState<STATE_CONTEXT>(),
    LockableRequest {

    override fun lock() {
        // stateContext is set only in onAppliedState, so calling lock before the state has been
        // applied throws.
        stateContext.lock(R.string.please_wait)
    }

    override fun unlockOnSuccess() {
        stateContext.unlock()
    }

    override fun unlockOnFailure() {
        unlockOnSuccess()
    }

    open fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    open fun onBackPressHandled(): Boolean {
        return false
    }

    open fun onActivityPaused() {
        // do nothing here
    }

    open fun onActivityResumed() {
        // do nothing here
    }

    open fun onActivityDestroy() {
        // do nothing here
    }
}
