package pl.melrinex.design.redesign.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pl.melrinex.design.R
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp

/**
 * Displays a dialog with customizable text and buttons.
 *
 * @param title A string value to be displayed in the dialog's title.
 * @param titleResId An integer resource ID for the title. This parameter will be ignored if `title` is not null.
 * @param message A string value to be displayed in the dialog composable message.
 * @param messageResId An integer resource ID for the message. This parameter will be ignored if `message` is not null.
 * @param primaryText A string value to be displayed in the dialog's primary button.
 * @param primaryTextResId An integer resource ID for the primary button text.
 * This parameter will be ignored if `primaryText` is not null.
 * @param secondaryText A string value to be displayed in the dialog's secondary button.
 * The secondary button is shown only if `secondaryText` or `secondaryTextResId` is set.
 * @param secondaryTextResId An integer resource ID for the secondary button text.
 * This parameter will be ignored if `secondaryText` is not null.
 * @param onSecondaryClick will be called when secondary button has been touched.
 * @param onPrimaryClick will be called when primary button has been touched.
 * @param onDismiss will be called when the dialog should be dismissed.
 * After a button click it is called only if `dismissOnPrimary` / `dismissOnSecondary` is `true`.
 */
@Composable
fun JldStandardDialog(
    openDialog: Boolean,
    title: String? = null,
    @StringRes titleResId: Int? = null,
    message: String? = null,
    @StringRes messageResId: Int? = null,
    primaryText: String? = null,
    @StringRes primaryTextResId: Int? = null,
    secondaryText: String? = null,
    @StringRes secondaryTextResId: Int? = null,
    onSecondaryClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    dismissOnPrimary: Boolean = true,
    dismissOnSecondary: Boolean = true,
    dismissOnClickOutside: Boolean = true
) {
    // An explicit title wins over titleResId; with neither, the title is an empty string, not
    // null.
    val dialogTitle = if (title != null) title else titleResId?.let { stringResource(id = it) }.orEmpty()
    // Stays null when neither message source is given, so the message slot renders no Text.
    val composableMessage = if(message != null) message else messageResId?.let { stringResource(id = it) }
    // Falls back to the shared OK label when no primary text is supplied.
    val yesText = if (primaryText != null) primaryText else stringResource(id = primaryTextResId ?: R.string.label_ok)

    // The single-button variant is used only when both secondary sources are null.
    if(secondaryText == null && secondaryTextResId == null) {
        JldDialogTypeA(
            openDialog = openDialog,
            title = dialogTitle,
            content = {if(composableMessage != null) Text(composableMessage)},
            primaryText = yesText,
            onPrimaryClick = onPrimaryClick,
            onDismiss = onDismiss,
            dismissOnPrimary = dismissOnPrimary,
            dismissOnClickOutside = dismissOnClickOutside
        )
    } else {
        // Resolved only in this branch, so the cancel label is looked up only when a secondary
        // button is shown.
        val noText = if (secondaryText != null) secondaryText else stringResource(id = secondaryTextResId ?: R.string.label_cancel)

        JldDialogTypeB(
            openDialog = openDialog,
            title = dialogTitle,
            content = {if(composableMessage != null) Text(composableMessage)},
            primaryText = yesText,
            onPrimaryClick = onPrimaryClick,
            secondaryText = noText,
            onSecondaryClick = onSecondaryClick,
            onDismiss = onDismiss,
            dismissOnPrimary = dismissOnPrimary,
            dismissOnSecondary = dismissOnSecondary,
            dismissOnClickOutside = dismissOnClickOutside
        )
    }
}

/**
 * One-button dialog: a full-width primary button under an underlined title.
 */
@Composable
fun JldDialogTypeA(
    openDialog: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    primaryText: String = stringResource(id = R.string.label_ok),
    onPrimaryClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    dismissOnPrimary: Boolean = true,
    dismissOnClickOutside: Boolean = true
) {
    // The click callback runs before onDismiss, so any state it sets is in place when the dismiss
    // handler runs.
    JldBaseDialog(openDialog = openDialog,
        modifier = modifier,
        onDismiss = onDismiss,
        dismissOnClickOutside = dismissOnClickOutside,
        title = { JldUnderlineTitle(text = title, fontSize = 18.sp) },
        message = content,
        buttons = {
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryText,
                onClick = {
                    onPrimaryClick()
                    if(dismissOnPrimary) onDismiss()
                }
            )
        }
    )
}

/**
 * Two-button dialog: primary above secondary, with an 8dp gap between them.
 */
@Composable
fun JldDialogTypeB(
    openDialog: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    primaryText: String = stringResource(id = R.string.label_ok),
    onPrimaryClick: () -> Unit = {},
    secondaryText: String = stringResource(id = R.string.label_cancel),
    onSecondaryClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    dismissOnPrimary: Boolean = true,
    dismissOnSecondary: Boolean = true,
    dismissOnClickOutside: Boolean = true
) {
    // Each button runs its own callback first and dismisses afterwards, controlled by its own
    // dismiss flag.
    JldBaseDialog(openDialog = openDialog,
        modifier = modifier,
        onDismiss = onDismiss,
        dismissOnClickOutside = dismissOnClickOutside,
        title = { JldUnderlineTitle(text = title, fontSize = 18.sp) },
        message = content,
        buttons = {
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryText,
                onClick = {
                    onPrimaryClick()
                    if(dismissOnPrimary) onDismiss()
                }
            )
            Spacer(modifier = Modifier.padding(top = dimen8dp))
            JldSecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = secondaryText,
                onClick = {
                    onSecondaryClick()
                    if(dismissOnSecondary) onDismiss()
                }
            )
        }
    )
}

/**
 * Shared layout for the dialog variants: title, message and buttons stacked and centred inside a
 * themed card.
 */
@Composable
fun JldBaseDialog(
    openDialog: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean = true,
    title: @Composable () -> Unit = {},
    message: @Composable () -> Unit = {},
    buttons: @Composable () -> Unit = {}
) {

    // The dialog exists only while openDialog is true; onDismiss does not hide it by itself, so
    // the caller must set openDialog to false there.
    if (openDialog) {
        // usePlatformDefaultWidth = false lets the card take the 90% width instead of the
        // platform's default dialog width.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(
                dismissOnClickOutside = dismissOnClickOutside,
                usePlatformDefaultWidth = false
            )
        ) {
            Card(
                modifier = modifier.requiredWith90percent(),
                shape = JldTheme.shapes.dialogContainer,
                colors = CardDefaults.cardColors(
                    containerColor = JldTheme.colors.dialogContainer,
                    contentColor = JldTheme.colors.dialogContent
                )
            ) {
                Column(
                    modifier = modifier
                        .padding(dimen20dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    title()
                    // The 20dp gaps stay even when the title or message is empty.
                    Spacer(modifier = Modifier.padding(top = dimen20dp))
                    message()
                    Spacer(modifier = Modifier.padding(top = dimen20dp))
                    buttons()
                }
            }
        }
    }
}

/**
 * Sizes the dialog to 90% of the current screen width, read from LocalConfiguration inside
 * composed so it follows configuration changes; a 400dp-wide screen gives 360dp. requiredWidth
 * ignores the incoming constraints, which is why the Dialog has usePlatformDefaultWidth set to
 * false.
 */
private fun Modifier.requiredWith90percent(): Modifier = composed {
    requiredWidth(LocalConfiguration.current.screenWidthDp.dp * 0.9f)
}
