/*
 * Builds preconfigured MaterialDialog instances for the email and profile edit flow: validation
 * errors, an already-used email, a saved-data notice and a bad birthday format. Each factory only
 * configures a dialog from a Context, so the caller has to call show() on the result.
 */
package pl.melrinex.user_ui.email.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import pl.melrinex.design.R

object UserEditEmailDialogs {

    /**
     * No click handler is attached, so OK only closes the dialog, and cancelable(true) also lets
     * the user dismiss it by tapping outside or pressing back.
     */
    internal fun createEmptyEmailDialog(context: Context) =
        MaterialDialog(context).title(R.string.error_occurred)
            .message(R.string.error_msg_required_email)
            .positiveButton(R.string.button_ok)
            .cancelable(true)

    internal fun createNonValidEmailFormatDialog(context: Context) =
        MaterialDialog(context).title(R.string.error_occurred)
            .message(R.string.error_msg_invalid_format_email)
            .positiveButton(R.string.button_ok)
            .cancelable(true)

    internal fun createEmailAlreadyExistsDialog(context: Context) =
        MaterialDialog(context).title(R.string.wrong_edit_data)
            .message(R.string.wrong_edit_data_email_exist)
            .positiveButton(R.string.button_ok)
            .cancelable(true)

    /**
     * The positive callback runs only when OK is tapped; dismissing via back or an outside tap
     * skips it.
     */
    internal fun createNeedsEmailConfirmationDialog(context: Context, positive: (dialog: MaterialDialog) -> Unit) =
        MaterialDialog(context).title(R.string.title_profile)
            .message(R.string.email_data_saved)
            .positiveButton(R.string.button_ok, click = positive)
            .cancelable(true)

    internal fun createNonBirthdayFormatDialog(context: Context) =
        MaterialDialog(context).title(R.string.error_occurred)
            .message(R.string.error_invalid_birthday_date_format)
            .positiveButton(R.string.button_ok)
            .cancelable(true)
}
