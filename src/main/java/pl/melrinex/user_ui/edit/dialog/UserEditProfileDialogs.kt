/*
 * Groups the dialogs for the profile edit screen; the wrong confirm code dialog passes fixed error
 * texts and an OK label to the shared standard dialog.
 */
package pl.melrinex.user_ui.edit.dialog

import androidx.compose.runtime.Composable
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.JldStandardDialog

object UserEditProfileDialogs {
    @Composable
    fun WrongConfirmCodeDialog(
        visible: Boolean,
        onDismiss: () -> Unit,
    ) {
        // The caller owns visibility through visible and must handle onDismiss.
        JldStandardDialog(
            openDialog = visible,
            titleResId = R.string.label_error_occurred,
            messageResId = R.string.label_data_could_not_be_changed,
            primaryTextResId = R.string.label_ok,
            onDismiss = onDismiss,
        )
    }
}
