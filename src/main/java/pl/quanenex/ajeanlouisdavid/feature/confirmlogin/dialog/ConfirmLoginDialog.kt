/*
 * Builds non-cancelable message dialogs for the confirm-login flow. Each factory returns a
 * configured dialog whose single positive button runs the caller's callback.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.dialog

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog

import pl.quanenex.ajeanlouisdavid.R

object ConfirmLoginDialog {

    /**
     * Used for rejected login data. cancelable(false) leaves the OK button as the only way to
     * dismiss the dialog, so positiveCallback runs on dismissal.
     */
    fun createInvalidLoginData(context: Context, positiveCallback: () -> Unit) =
        MaterialDialog(context)
            .title(R.string.error_occurred)
            .message(R.string.login_data_incorrect)
                    .positiveButton(R.string.button_ok) {
                positiveCallback.invoke()
            }
            .cancelable(false)

    /**
     * Titled with the app name and offering a redo button that invokes positiveCallback.
     */
    fun createLoadDataError(context: Context, positiveCallback: () -> Unit) =
        MaterialDialog(context)
            .title(R.string.app_name)
            .message(R.string.login_data_error)
            .positiveButton(R.string.redo) { positiveCallback.invoke() }
            .cancelable(false)

    fun createInactiveProfileDialog(context: Context, positiveCallback: () -> Unit) =
        MaterialDialog(context)
            .title(R.string.login_title)
            .message(R.string.label_inactive_profile)
            .positiveButton(R.string.button_ok) {
                positiveCallback.invoke()
            }
            .cancelable(false)

}
