/*
 * Supplies default toolbar hooks: a non-null toolbar gets a long-click listener, and activity
 * results report true only for the restart request code with RESULT_OK.
 */
package pl.melrinex.design.legacy.toolbar

import android.app.Activity
import androidx.appcompat.widget.Toolbar

interface JLDToolbarEnrichment {

    companion object {
        const val RC_RESTART_APP = 1426
    }

    fun enrichToolbar(toolbar: Toolbar?, activity: Activity) {
        if (toolbar == null) {
            return
        }
        // Returning false leaves the long click unconsumed, so normal handling still runs.
        toolbar.setOnLongClickListener { false }
    }

    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int): Boolean {
        if (requestCode == RC_RESTART_APP && resultCode == Activity.RESULT_OK) {
            return true
        }
        return false
    }
}
