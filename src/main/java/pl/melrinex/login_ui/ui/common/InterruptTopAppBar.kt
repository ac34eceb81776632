/*
 * Wraps a flow's top app bar so that leaving needs confirmation. The close icon or the system back
 * press opens a dialog, and only the dialog's interrupt action calls onClose. The reset and login
 * variants pass their own strings into the shared InterruptTopAppBar. It keeps one remembered flag
 * that the back handler, the icon and the dialog all read or write.
 */
package pl.melrinex.login_ui.ui.common

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.login_ui.R

/**
 * Only the bar title can be overridden here; the dialog texts are always the password-reset ones.
 */
@Composable
fun InterruptResetTopAppBar(
    title: String = stringResource(id = R.string.label_logging_in),
    onClose: () -> Unit
) {
    InterruptTopAppBar(
        title = title,
        dialogTitle = stringResource(R.string.label_password_reset),
        dialogMessage = stringResource(R.string.label_change_password_process_cancel),
        onClose = onClose
    )
}

@Composable
fun InterruptLoginTopAppBar(
    onClose: () -> Unit
) {
    InterruptTopAppBar(
        title = stringResource(id = R.string.label_logging_in),
        dialogTitle = stringResource(id = R.string.label_logging_in),
        dialogMessage = stringResource(R.string.label_confirm_cancel_login_process),
        onClose = onClose
    )
}

@Composable
fun InterruptTopAppBar(
    title: String = stringResource(id = R.string.label_registration),
    dialogTitle: String = stringResource(id = R.string.label_registration),
    dialogMessage: String = stringResource(R.string.label_confirm_cancel_registration_process),
    onClose: () -> Unit,
) {
    // The remember call keeps the flag across recompositions; without it, the dialog would close
    // on every redraw.
    val showDialog = remember { mutableStateOf(false) }
    // Back toggles rather than sets the flag, so a second back press while it is true hides the
    // dialog again.
    BackHandler { showDialog.value = !showDialog.value }
    JldTopAppBarTypeE(
        title = title,
        iconRes = R.drawable.icon_20_close_white,
        onClick = {
            showDialog.value = true
        },
    )
    // The dialog is always composed and its visibility follows openDialog; onDismiss clears the
    // flag so the icon can reopen it.
    InterruptRegistrationDialog(
        openDialog = showDialog.value,
        title = dialogTitle,
        message = dialogMessage,
        onInterrupt = onClose,
        onDismiss = { showDialog.value = false },
    )
}
