/*
 * Builds Material Dialogs for the tutorial's email and birthday checks and for save outcomes. Each
 * dialog has a title, a message and an OK button, and can be dismissed with back or an outside
 * tap. Callers get the dialog unshown and must call show themselves.
 */
package pl.melrinex.tutorial.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import pl.melrinex.design.R

object TutorialDialogs {

    internal fun createEmptyEmailDialog(context: Context) =
        MaterialDialog(context)
            .title(R.string.error_occurred)
            .message(R.string.error_msg_required_email)
            .positiveButton(R.string.button_ok)
            .cancelable(true)

    internal fun createNonValidEmailFormatDialog(context: Context) =
        MaterialDialog(context)
            .title(R.string.error_occurred)
            .message(R.string.error_msg_invalid_format_email)
            .positiveButton(R.string.button_ok)
            .cancelable(true)


    internal fun createEmailAlreadyExistsDialog(context: Context) =
        MaterialDialog(context)
            .title(R.string.wrong_edit_data)
            .message(R.string.wrong_edit_data_email_exist)
            .positiveButton(R.string.button_ok)
            .cancelable(true)

    /**
     * positive is called with this dialog when OK is tapped, so the caller can continue after the
     * saved-email message. This is the only dialog here that runs caller code.
     */
    internal fun createNeedsEmailConfirmationDialog(
        context: Context,
        positive: (MaterialDialog) -> Unit
    ) =
        MaterialDialog(context)
            .title(R.string.title_profile)
            .message(R.string.email_data_saved)
            .positiveButton(
                R.string.button_ok,
                click = positive
            )
            .cancelable(true)


    internal fun createNonBirthdayFormatDialog(context: Context) =
        MaterialDialog(context)
            .title(R.string.error_occurred)
            .message(R.string.error_invalid_birthday_date_format)
            .positiveButton(R.string.button_ok)
            .cancelable(true)
}
