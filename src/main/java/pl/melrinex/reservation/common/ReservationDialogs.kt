/*
 * Dialogs for the reservation screens, each a thin wrapper around JldStandardDialog that the
 * caller shows or hides through openDialog. The calendar flow checks the calendar read and write
 * permissions before it adds anything. It either adds at once, shows the in-app settings dialog,
 * or launches the system request, whose result adds only if every permission was granted. Each
 * path ends in onDismiss, and the caller is expected to set openDialog back to false there.
 */
package pl.melrinex.reservation.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale
import pl.melrinex.design.redesign.composable.JldStandardDialog
import pl.melrinex.reservation.R

/**
 * Preview forces openDialog to true so the dialog renders; both callbacks do nothing.
 */
@JldPreview
@Composable
fun LocationButtonDialogPreview() {
    PreviewLayout {
        ReservationDialogs.LocationButtonDialog(
            openDialog = true,
            onGoToAppSettings = {},
            onDismiss = {}
        )
    }
}

/**
 * Stateless dialog composables. Each reads its texts from string resources and passes the caller's
 * callbacks straight through, except for the calendar flow, which holds its own state.
 */
object ReservationDialogs {

    /**
     * Runs the permission check only while openDialog is true. onAddToCalendar is called at most
     * once per check, and onDismiss ends every path.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun AddToCalendarWithPermissionHandling(
        openDialog: Boolean,
        onAddToCalendar: () -> Unit,
        onGoToAppSettings: () -> Unit,
        onDismiss: () -> Unit
    ) {

        // Both flags are keyed on openDialog, so they are rebuilt whenever the caller toggles it.
        // initialized starts equal to openDialog and gates the permission state and effect below.
        var initialized by remember(openDialog) { mutableStateOf(openDialog) }
        // Reset to false each time openDialog changes, so the settings dialog from an earlier
        // attempt does not reappear on reopen.
        var rationaleDialog by remember(openDialog) { mutableStateOf(false) }

        // Going to settings also dismisses the flow, so the caller closes it while the user is in
        // the system screen.
        UnableAddToCalendarNoPermission(
            openDialog = rationaleDialog,
            onGoToSettings = {
                onGoToAppSettings.invoke()
                onDismiss.invoke()
            },
            onCancel = onDismiss
        )

        if (initialized) {
            // The callback runs after the system request returns. It adds only when every map
            // entry is true, and dismisses in both cases.
            val multiplePermissions = rememberMultiplePermissionsState(
                permissions = listOf(
                    android.Manifest.permission.READ_CALENDAR,
                    android.Manifest.permission.WRITE_CALENDAR,
                )
            ) { permissionsResult ->
                if (permissionsResult.all { it.value }) onAddToCalendar.invoke()
                onDismiss.invoke()
            }

            // Adds right away when granted, otherwise asks for the permissions or points to the app settings
            LaunchedEffect(null) {
                with(multiplePermissions.permissions) {
                    when {
                        // An empty permission list means there is nothing to ask for, so the add
                        // goes ahead as if granted.
                        isEmpty() -> {
                            onAddToCalendar.invoke()
                            onDismiss.invoke()
                        }

                        all { it.status.isGranted } -> {
                            onAddToCalendar.invoke()
                            onDismiss.invoke()
                        }

                        // The in-app dialog is shown only if every permission wants a rationale.
                        // For example, with READ granted and WRITE denied once, neither all-check
                        // holds, so the system request is launched.
                        all { it.status.shouldShowRationale } -> {
                            rationaleDialog = true
                        }

                        else -> multiplePermissions.launchMultiplePermissionRequest()
                    }
                }
            }
        }
    }

    /**
     * onDismiss is a no-op and outside clicks are ignored, so only the two buttons can close this
     * dialog.
     */
    @Composable
    fun UnableAddToCalendarNoPermission(
        openDialog: Boolean,
        onGoToSettings: () -> Unit,
        onCancel: () -> Unit,
    ) {
        JldStandardDialog(
            openDialog = openDialog,
            titleResId = R.string.label_add_to_calendar,
            messageResId = R.string.label_calendar_write_permission_request,
            primaryTextResId = R.string.label_go_to_settings,
            secondaryTextResId = R.string.label_cancel,
            onSecondaryClick = onCancel,
            onPrimaryClick = onGoToSettings,
            onDismiss = { },
            dismissOnClickOutside = false,
        )
    }

    /**
     * Asks for confirmation before cancelling. The primary button triggers the cancellation, and
     * dismissing goes to onDismiss.
     */
    @Composable
    fun CancelReservationDialog(
        openDialog: Boolean,
        onCancelReservation: () -> Unit,
        onDismiss: () -> Unit
    ) {
        JldStandardDialog(
            openDialog = openDialog,
            titleResId = R.string.label_cancel_visit,
            messageResId = R.string.label_confirm_visit_cancellation,
            primaryTextResId = R.string.label_yes,
            secondaryTextResId = R.string.label_cancel,
            onPrimaryClick = onCancelReservation,
            onDismiss = onDismiss
        )
    }

    /**
     * Single-button notice that the cancellation succeeded. OK and dismiss both go to onDismiss.
     */
    @Composable
    fun SuccessCanceledReservation(
        openDialog: Boolean,
        onDismiss: () -> Unit
    ) {
        JldStandardDialog(
            openDialog = openDialog,
            titleResId = R.string.label_reservations,
            messageResId = R.string.label_your_visit_cancelled_successfully,
            primaryTextResId = R.string.label_ok,
            onDismiss = onDismiss
        )
    }

    /**
     * Shown when location is unavailable, with a shortcut to the app's system settings.
     */
    @Composable
    fun LocationButtonDialog(
        openDialog: Boolean,
        onGoToAppSettings: () -> Unit,
        onDismiss: () -> Unit
    ) {
        JldStandardDialog(
            openDialog = openDialog,
            titleResId = R.string.label_location_header,
            messageResId = R.string.label_location_unavailable,
            primaryTextResId = R.string.label_go_to_settings,
            secondaryTextResId = R.string.label_cancel,
            onPrimaryClick = onGoToAppSettings,
            onDismiss = onDismiss
        )
    }
}
