/*
 * Builds the feature's alert dialogs: each is titled with the app name, shows one error message
 * and an OK button, and can be dismissed without pressing the button.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.dialog

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog

import pl.quanenex.ajeanlouisdavid.R

object ShopWareHomeDialog {

    /**
     * Returns the configured dialog without showing it, so the caller must call show() itself.
     */
    fun createConnectivityDialog(context: Context) = MaterialDialog(context).apply {
        title(R.string.app_name)
        message(R.string.network_connection_error)
        positiveButton(R.string.button_ok)
        cancelable(true)
    }

    fun createNonInitializedDataDialog(context: Context) = MaterialDialog(context).apply {
        title(R.string.app_name)
        message(R.string.property_not_initialized_error)
        positiveButton(R.string.button_ok)
        cancelable(true)
    }
}
