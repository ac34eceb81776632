/*
 * Shows a screen for editing or removing the free-text note on a booking. The view-model overload
 * collects the booking and edit-result flows as Compose state. It closes the screen through
 * onEditFinished once an edit succeeds, and passes the booking to a stateless overload. That
 * overload renders content only when the booking state carries data. The content keeps a local
 * draft capped at 255 characters until Send passes the draft, or Remove passes null, back to
 * editNote.
 */
package pl.melrinex.reservation.booking.note

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldTextFieldBordered
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen40dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.fontSize12sp
import pl.melrinex.reservation.R
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking

@Composable
internal fun EditReservationNoteScreen(
    editReservationNoteViewModel: EditReservationNoteViewModel,
    onEditFinished: () -> Unit,
) {
    val reservationState by editReservationNoteViewModel.reservationByIdFlow.collectAsState()

    val editNoteState by editReservationNoteViewModel.editNoteFlow.collectAsState()

    // The effect is keyed on editNoteState, so it runs again for each new edit state. Only a state
    // whose isSuccess is true triggers onEditFinished, so any other state leaves the screen open.
    LaunchedEffect(editNoteState) {
        if (editNoteState.isSuccess) {
            onEditFinished()
        }
    }

    // Passing state and a callback instead of the view model lets this overload be driven by any
    // DataState and lambda.
    EditReservationNoteScreen(
        summaryBooking = reservationState,
        onEditNote = editReservationNoteViewModel::editNote
    )
}

@Composable
internal fun EditReservationNoteScreen(
    summaryBooking: DataState<SummaryBooking>,
    onEditNote: (String?) -> Unit,
) {
    JldScaffold(
        topBar = {},
        containerColor = JldTheme.colors.container,
        contentColor = JldTheme.colors.content,
    ) { paddingValues ->
        val booking = summaryBooking.maybeData
        // When maybeData is null, the scaffold body stays empty and no buttons are shown.
        if (booking != null) {
            EditReservationNoteContent(
                booking = booking,
                onEditNote = onEditNote,
                modifier = Modifier.padding(paddingValues),
            )
        }
    }
}

@Composable
internal fun EditReservationNoteContent(
    booking: SummaryBooking,
    onEditNote: (String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(dimen20dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        JldUnderlineTitle(text = stringResource(id = R.string.label_your_request))
        Spacer(modifier = Modifier.padding(top = dimen20dp))
        JldText(
            text = stringResource(id = R.string.label_type_request_to_fulfill),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.padding(top = dimen20dp))
        // Note
        val requestNote =
            remember { mutableStateOf(booking.note ?: "") }

        // The draft is remembered without a key. It is seeded from booking.note, or from an empty
        // string when the note is null, on first composition only, so later booking updates do not
        // overwrite what the user typed.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(142.dp),
            contentAlignment = Alignment.BottomEnd,
        ) {
            // An edit that would exceed 255 characters is rejected whole rather than truncated.
            // For example, pasting 300 characters leaves the field unchanged.
            JldTextFieldBordered(
                value = requestNote.value,
                onValueChange = {
                    if (it.length <= 255) {
                        requestNote.value = it
                    }
                },
                modifier = Modifier.fillMaxSize(),
                innerModifier = Modifier.fillMaxSize(),
                placeholderValue = stringResource(id = R.string.label_type_your_message),
                singleLine = false,
            )
            // The counter sits in the Box's bottom-end corner over the field. A 42-character draft
            // shows "42/255".
            JldText(
                text = "${requestNote.value.length}/255",
                modifier = Modifier.padding(dimen8dp),
                color = JldTheme.colors.textGrayGrayishBrown,
                style = JldTheme.typography.textMedium.copy(
                    fontSize = fontSize12sp
                )
            )
        }
        Spacer(modifier = Modifier.padding(top = dimen40dp))
        // Send is enabled only for a non-empty draft that differs from booking.note. An unchanged
        // note "Late arrival" or a cleared field disables it. When the note is null, any non-empty
        // draft enables it.
        JldPrimaryButton(
            modifier = Modifier
                .padding(horizontal = dimen20dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.label_send),
            enabled = requestNote.value.isNotEmpty() && requestNote.value != booking.note,
            onClick = { onEditNote(requestNote.value) },
        )
        Spacer(modifier = Modifier.padding(top = dimen8dp))
        // Remove is always enabled and sends null, even when the booking has no note.
        JldSecondaryButton(
            modifier = Modifier
                .padding(horizontal = dimen20dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.label_remove_request),
            onClick = { onEditNote(null) },
        )
    }
}
