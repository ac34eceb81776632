/*
 * Builds simple dialogs that use the app name as title, show one fixed message and have an OK
 * button, all through one private builder.
 */
package pl.melrinex.design.common.error

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import pl.melrinex.design.R

/**
 * Each builder returns a dialog that is not yet shown; the caller shows it.
 */
object ErrorDialogs {
    fun createServerErrorDialog(context: Context) = createDialog(context, R.string.error_server)

    fun createConnectivityDialog(context: Context) = createDialog(context, R.string.network_connection_error)

    fun createNonValidLoginDataDialog(context: Context) = createDialog(context, R.string.login_data_incorrect)

    /**
     * The message argument must be a string resource ID, because it is passed as a resource to
     * message.
     */
    private fun createDialog(context: Context, message: Int) = MaterialDialog(context).apply {
        title(R.string.app_name)
        message(message)
        positiveButton(R.string.button_ok)
    }
}
