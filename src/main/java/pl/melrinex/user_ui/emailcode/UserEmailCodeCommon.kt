/*
 * Shows the skip confirmation for the optional e-mail step as a type B dialog, with the shared
 * emailRequiredForLoyaltyPointsText as its body; the caller controls visibility through openDialog
 * and must set it false from either callback.
 */
package pl.melrinex.user_ui.emailcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldDialogTypeB
import pl.melrinex.user_ui.R

/**
 * Asks before the optional e-mail step is skipped: onConfirm skips, onDismiss stays.
 */
@Composable
fun UserEmailSkipDialog(
    openDialog: Boolean,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    JldDialogTypeB(
        openDialog = openDialog,
        title = stringResource(R.string.label_skip_email_question),
        content = emailRequiredForLoyaltyPointsText,
        primaryText = stringResource(R.string.label_skip),
        onPrimaryClick = onConfirm,
        secondaryText = stringResource(R.string.label_return),
        onDismiss = onDismiss,
    )
}
