/*
 * Shows a prompt asking the user to rate the app. The public composable turns the display flag
 * into dialog visibility after a one-second delay, and the private overload draws the dialog with
 * store and cancel actions. The two previews show each secondary-button label.
 */
package pl.melrinex.ordercheck_ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import pl.melrinex.design.redesign.composable.JldDialogTypeB
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import kotlin.time.Duration.Companion.seconds

private const val RATE_DIALOG_DELAY_SECONDS = 1

@Composable
fun RateAppDialog(
    shouldDisplayRateApp: Boolean,
    lastChanceToRateApp: Boolean,
    onNavigateToStore: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // Keyed on shouldDisplayRateApp, so every change of the flag recreates this state as false;
    // after a change from false to true, the dialog stays hidden until the effect sets it.
    var openRateDialog by remember(shouldDisplayRateApp) { mutableStateOf(false) }

    // Show (or hide) the dialog only after a short delay
    LaunchedEffect(shouldDisplayRateApp) {
        // The effect restarts whenever the flag changes, which cancels any pending delay, so only
        // the latest flag value is applied one second after it arrives.
        delay(RATE_DIALOG_DELAY_SECONDS.seconds)
        if (shouldDisplayRateApp) {
            openRateDialog = true
        } else {
            openRateDialog = false
        }
    }

    // Here onDismiss only hides the dialog and does not call onCancel, so it stays closed until
    // shouldDisplayRateApp changes again.
    RateAppDialog(
        openRateDialog = openRateDialog,
        lastChanceToRateApp = lastChanceToRateApp,
        onNavigateToStore = onNavigateToStore,
        onCancel = onCancel,
        onDismiss = { openRateDialog = false },
    )
}

@Composable
private fun RateAppDialog(
    openRateDialog: Boolean,
    lastChanceToRateApp: Boolean,
    onNavigateToStore: () -> Unit = {},
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The secondary label follows lastChanceToRateApp: true picks label_no_thanks, false picks
    // label_latter.
    JldDialogTypeB(
        openDialog = openRateDialog,
        title = stringResource(R.string.label_rate_our_app),
        content = {
            Text(
                text = stringResource(R.string.label_rate_our_app_description)
            )

            Text(
                text = stringResource(R.string.label_rate_our_app_thx)
            )
        },
        primaryText = stringResource(R.string.label_rate_now),
        onPrimaryClick = { onNavigateToStore.invoke() },
        secondaryText = stringResource(id = if (lastChanceToRateApp) R.string.label_no_thanks else R.string.label_latter),
        onSecondaryClick = { onCancel.invoke() },
        onDismiss = { onDismiss.invoke() }
    )
}

/**
 * Calls the private overload directly with the dialog open, so the preview skips the delay.
 */
@JldPreview
@Composable
fun RateAppDialogPreview() {
    PreviewLayout {
        RateAppDialog(
            openRateDialog = true,
            lastChanceToRateApp = false
        )
    }
}

@JldPreview
@Composable
fun RateAppDialogLastChancePreview() {
    PreviewLayout {
        RateAppDialog(
            openRateDialog = true,
            lastChanceToRateApp = true
        )
    }
}
