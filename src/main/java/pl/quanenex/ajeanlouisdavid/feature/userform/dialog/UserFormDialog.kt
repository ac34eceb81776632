/*
 * Builds three non-cancelable MaterialDialog instances for the booking flow: an error notice, a
 * cancel confirmation and a logout confirmation. Each factory returns the dialog unshown, and the
 * callback runs only when OK or Yes is pressed.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import pl.quanenex.ajeanlouisdavid.R

object UserFormDialog {

    /**
     * A null content falls back to the generic server error text, and because back and outside
     * taps are disabled, OK is the only way out.
     */
    fun createBookingFailureDialog(
        context: Context,
        content: String?,
        positiveCallback: () -> Unit = { }
    ) =
        MaterialDialog(context)
            .title(R.string.error_occurred)
            .message(text = content ?: context.getString(R.string.error_server))
            .neutralButton(R.string.button_ok) {
                positiveCallback.invoke()
            }
            .cancelable(false)

    /**
     * No has no handler, so pressing it just closes the dialog without running the callback.
     */
    fun createBookingCancelDialog(
        context: Context,
        positiveCallback: () -> Unit = { }
    ) =
        MaterialDialog(context)
            .title(R.string.app_name)
            .message(R.string.cancel_reservation_process)
            .positiveButton(R.string.label_yes) {
                positiveCallback.invoke()
            }
            .negativeButton(R.string.no)
            .cancelable(false)

    fun createBookingLogoutDialog(
        context: Context,
        positiveCallback: () -> Unit = { }
    ) =
        MaterialDialog(context)
            .title(R.string.logout_2)
            .message(R.string.logout_question)
            .positiveButton(R.string.label_yes) {
                positiveCallback.invoke()
            }
            .negativeButton(R.string.no)
            .cancelable(false)

}
