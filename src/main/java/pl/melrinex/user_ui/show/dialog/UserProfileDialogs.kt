/*
 * Builds the two confirmation dialogs of the user profile, logout and account deletion, by passing
 * fixed title, message and button strings to JldStandardDialog. The caller owns the visibility
 * flag and both callbacks, and the dialog only forwards them; onDismiss defaults to a no-op.
 */
package pl.melrinex.user_ui.show.dialog

import androidx.compose.runtime.Composable
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.JldStandardDialog

object UserProfileDialogs {

    @Composable
    fun LogoutDialog(
        openDialog: Boolean,
        onPrimaryClick: () -> Unit,
        onDismiss: () -> Unit = {}
    ) {
        // The secondary button reads as cancel, while the primary button runs onPrimaryClick to
        // confirm the logout.
        JldStandardDialog(
            openDialog = openDialog,
            titleResId = R.string.label_logout_full,
            messageResId = R.string.label_confirm_logout,
            primaryTextResId = R.string.label_logout,
            secondaryTextResId = R.string.label_cancel,
            onPrimaryClick = onPrimaryClick,
            onDismiss = onDismiss,
        )
    }

    @Composable
    fun DeleteAccountDialog(
        openDialog: Boolean,
        onPrimaryClick: () -> Unit,
        onDismiss: () -> Unit = {}
    ) {
        // The primary button reads as a yes-delete confirmation under a warning message.
        JldStandardDialog(
            openDialog = openDialog,
            titleResId = R.string.label_delete_profile,
            messageResId = R.string.label_confirm_delete_profile_warning,
            primaryTextResId = R.string.label_yes_delete,
            secondaryTextResId = R.string.label_cancel,
            onPrimaryClick = onPrimaryClick,
            onDismiss = onDismiss,
        )
    }
}
