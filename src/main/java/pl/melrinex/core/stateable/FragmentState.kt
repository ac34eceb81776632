/*
 * Fragment counterpart with no-op hooks. By default it leaves activity results unhandled, so the
 * fragment's own handling runs.
 */
package pl.melrinex.core.stateable

import android.content.Intent

import androidx.fragment.app.Fragment

abstract class FragmentState<STATE_CONTEXT : Fragment> : AbstractState<STATE_CONTEXT>() {

    open fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
    open fun onFragmentResumed() {}
    open fun onFragmentDestroy() {}
}
