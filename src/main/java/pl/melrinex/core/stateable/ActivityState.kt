/*
 * Activity state whose hooks do nothing by default. The Boolean hooks return false, so the
 * activity falls back to its own handling.
 */
package pl.melrinex.core.stateable

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

abstract class ActivityState<STATE_CONTEXT : AppCompatActivity> :
    AbstractState<STATE_CONTEXT>() {

    open fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
    open fun onActivityResumed() {}
    open fun onActivityPaused() {}
    open fun onActivityDestroy() {}
    open fun onBackPressHandled(): Boolean = false
}
