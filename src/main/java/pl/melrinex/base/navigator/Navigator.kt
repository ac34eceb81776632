/*
 * Base navigator that asks a subclass's intentFor to turn a NavDestination into an Intent, then
 * starts it from the held context. A null intent shows a short toast naming the destination
 * instead. Finish helpers act only when the context is an Activity or JldActivity, and do nothing
 * otherwise.
 */
package pl.melrinex.base.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import pl.melrinex.base.ui.compose.JldActivity
import pl.melrinex.core.ext.showShortToast
import timber.log.Timber

abstract class Navigator (
    protected val context: Context
) {
    fun navigateTo(navDestination: NavDestination, finishCurrent: Boolean = false) {
        // A null intent skips startActivity and falls through the elvis to the toast.
        safeIntentFor(navDestination)?.let { intent ->
            context.startActivity(intent)
        }.also {
            Timber.d("Navigating to $navDestination")
        } ?: showUnhandedDestinationToast(navDestination)
        // This runs even when the destination was unhandled.
        if (finishCurrent) {
            finish()
        }
    }

    private fun navigateForResult(activity: Activity, navDestination: NavDestination, requestCode: Int) {
        intentFor(navDestination)?.let { intent ->
            activity.startActivityForResult(intent, requestCode)
        } ?: showUnhandedDestinationToast(navDestination)
    }

    fun finish() {
        (context as? Activity)?.finish()
    }

    abstract fun intentFor(navDestination: NavDestination): Intent?

    fun navigateForResult(navDestination: NavDestination, requestCode: Int) {
        // The context must be an Activity; any other context makes this cast throw.
        navigateForResult(context as Activity, navDestination, requestCode)
    }


    fun finishWithOk() {
        (context as? JldActivity)?.finishWithOk()
    }

    fun finishWithCancelled() {
        (context as? JldActivity)?.finishWithCanceled()
    }

    // Starting an activity from a non-activity context requires a new task
    private fun safeIntentFor(navDestination: NavDestination): Intent? {
        return intentFor(navDestination)?.apply {
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    private fun showUnhandedDestinationToast(navDestination: NavDestination) {
        context.showShortToast("Unhandled destination ${humanReadableName(navDestination)}")
    }

    // Simple class name with nested-class separators shown as dots
    private fun humanReadableName(navDestination: NavDestination): String {
        // For example, "class a.b.Dest$Home" gives the start index after the last dot, so the
        // result is "Dest.Home".
        val startIndex = navDestination.javaClass.toString().indexOfLast { it == '.' } + 1
        return navDestination.javaClass.toString().substring(startIndex).replace("$", ".")
            .apply { Timber.d(this) }
    }
}
