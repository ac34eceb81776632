/*
 * Shows one booking's details. The public composable collects the view model's UI state and draws
 * a scaffold. When the state is RenderData, it hands everything to the private overload, which
 * lays out scrollable label/value rows above a fixed block of action buttons. When the state is
 * RenderEmpty, the scaffold body stays empty. The buttons only change local dialog flags, and the
 * view model's cancel and calendar actions are passed into those dialogs. The view model is asked
 * to maybe refresh through OnResumeEffect.
 */
package pl.melrinex.reservation.booking.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.SystemDestination
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeD
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.effect.OnResumeEffect
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.R
import pl.melrinex.reservation.common.ReservationDialogs

@Composable
fun ReservationDetailsScreen(
    viewModel: ReservationDetailsViewModel,
    onNavigate: (NavDestination) -> Unit,
    onFinish: () -> Unit
) {
    // Delegated state: recomposes on each new emission. The top bar's click lambda reads state
    // when it runs, so the login check uses the latest value.
    val state by viewModel.uiState.collectAsState()

    // The top bar's contact icon picks its destination by login status. Logged-in users get the
    // message-based contact screen, and everyone else gets the general Contact destination.
    JldScaffold(
        topBar = {
            JldTopAppBarTypeD(
                title = stringResource(R.string.label_booking),
                iconRes = R.drawable.icon_20_contact_white,
                onClick = {
                    onNavigate(
                        if (state.isUserLoggedIn) {
                            PragmatistsDestination.Message.Contact
                        } else {
                            PragmatistsDestination.Contact
                        }
                    )
                }
            )
        }
    ) { contentPadding ->
        when (val uiState = state) {
            is ReservationDetailsUiState.RenderData -> ReservationDetailsScreen(
                data = uiState,
                onCancelReservation = viewModel::cancelReservation,
                onAddToCalendar = viewModel::addToCalendar,
                onGoToAppSettings = { onNavigate(SystemDestination.AppSettings) },
                onNoteClick = {
                    onNavigate(
                        PragmatistsDestination.Reservation.EditReservationNote(
                            id = uiState.reservationId
                        )
                    )
                },
                onFinish = onFinish,
                modifier = Modifier.padding(contentPadding)
            )

            is ReservationDetailsUiState.RenderEmpty -> Unit
        }
    }

    // Registered through OnResumeEffect, for example when coming back from editing the note.
    // Whether a reload actually happens is decided inside the view model.
    OnResumeEffect { viewModel.maybeRefreshReservation() }
}

@Composable
private fun ReservationDetailsScreen(
    data: ReservationDetailsUiState.RenderData,
    onCancelReservation: () -> Unit,
    onAddToCalendar: () -> Unit,
    onGoToAppSettings: () -> Unit,
    onNoteClick: () -> Unit,
    onFinish: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        ContentSection(
            data = data,
            modifier = Modifier.weight(1f)
        )
        ButtonsSection(
            data = data,
            onCancelReservation = onCancelReservation,
            onAddToCalendar = onAddToCalendar,
            onNoteClick = onNoteClick,
            onGoToAppSettings = onGoToAppSettings
        )
        // This dialog opens when the state's showReservationCanceledDialog is true. Dismissing it
        // calls onFinish, so the user leaves the screen after a successful cancellation.
        ReservationDialogs.SuccessCanceledReservation(
            openDialog = data.showReservationCanceledDialog,
            onDismiss = onFinish
        )
    }
}

@Composable
private fun ContentSection(
    data: ReservationDetailsUiState.RenderData,
    modifier: Modifier = Modifier
) {
    // Padding comes before verticalScroll, so the 20dp inset stays fixed around the scrolling area
    // rather than scrolling with the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        JldUnderlineTitle(text = stringResource(R.string.label_reservation_details))
        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each entry's key is a string resource id resolved here, and its value is already a
            // display string. Rows appear in the map's iteration order.
            data.detailsMap.forEach { (keyRes, value) ->
                ContentItem(
                    key = stringResource(keyRes),
                    value = value
                )
            }
        }
    }
}

@Composable
private fun ContentItem(
    key: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // One detail row: a grey 16sp label, then an 18sp tan value, then a divider offset 4dp below.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        JldText(
            text = key,
            color = JldTheme.colors.textGrayWarmGray,
            style = JldTheme.typography.textNormal.copy(
                fontSize = 16.sp
            )
        )
        JldText(
            text = value,
            color = JldTheme.colors.textTan,
            style = JldTheme.typography.textMedium.copy(
                fontSize = 18.sp
            )
        )
        JldDivider(
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

@Composable
private fun ButtonsSection(
    data: ReservationDetailsUiState.RenderData,
    onCancelReservation: () -> Unit,
    onAddToCalendar: () -> Unit,
    onNoteClick: () -> Unit,
    onGoToAppSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 40.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Held with remember, so the flag lasts across recompositions of this section. It is reset
        // only by the dialog's onDismiss.
        var showCancelDialog by remember { mutableStateOf(false) }
        // The view model's cancel action goes to the dialog, not to the button. So the visible
        // button only opens this dialog, and the view model's cancel runs only if the dialog
        // invokes it.
        ReservationDialogs.CancelReservationDialog(
            openDialog = showCancelDialog,
            onCancelReservation = onCancelReservation,
            onDismiss = { showCancelDialog = false }
        )

        var showCalendarDialog by remember { mutableStateOf(false) }
        // Permission handling lives in this dialog, which also gets a route to the system app
        // settings screen.
        ReservationDialogs.AddToCalendarWithPermissionHandling(
            openDialog = showCalendarDialog,
            onAddToCalendar = onAddToCalendar,
            onGoToAppSettings = onGoToAppSettings,
            onDismiss = { showCalendarDialog = false }
        )

        JldSecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.label_cancel_visit),
            onClick = { showCancelDialog = true }
        )

        // The add-to-calendar button is hidden once the booking already has a calendar event. The
        // remembered dialog flag and dialog stay in place either way.
        if (!data.summaryBooking.hasCalendarEvent) {
            JldSecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.label_add_to_calendar),
                onClick = { showCalendarDialog = true }
            )
        }

        // The label changes with hasNote ("see" when a note exists, "write" otherwise). Both cases
        // call the same onNoteClick, which opens EditReservationNote for this reservation.
        val text = stringResource(
            if (data.hasNote) R.string.label_see_request else R.string.label_write_request
        )

        JldPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            onClick = onNoteClick
        )
    }
}
