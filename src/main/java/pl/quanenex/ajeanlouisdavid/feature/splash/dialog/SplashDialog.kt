/*
 * Builds a network-error dialog without showing it; its single button runs the caller's retry
 * callback.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import pl.quanenex.ajeanlouisdavid.R

object SplashDialog {

    fun createRetryDialog(context: Context, positiveCallback: () -> Unit): MaterialDialog {
        return MaterialDialog(context).apply {
            title(R.string.app_name)
            message(R.string.network_connection_error)
            positiveButton(R.string.redo) {
                positiveCallback.invoke()
            }
            // Back press and outside taps do not dismiss it.
            cancelable(false)
        }
    }
}
