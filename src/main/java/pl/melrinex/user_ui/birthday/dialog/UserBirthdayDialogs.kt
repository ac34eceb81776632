/*
 * Shows a standard error dialog for a birthday date in the wrong format, with visibility
 * controlled entirely by the caller through visible and onDismiss.
 */
package pl.melrinex.user_ui.birthday.dialog

import androidx.compose.runtime.Composable
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.JldStandardDialog

object UserBirthdayDialogs {
    @Composable
    fun NonBirthdayFormatDialog(
        visible: Boolean,
        onDismiss: () -> Unit,
    ) {
        // Passes visible straight through as openDialog, so the dialog closes only when the caller
        // clears that flag in onDismiss.
        JldStandardDialog(
            openDialog = visible,
            titleResId = R.string.error_occurred,
            messageResId = R.string.error_invalid_birthday_date_format,
            primaryTextResId = R.string.button_ok,
            onDismiss = onDismiss,
        )
    }
}
