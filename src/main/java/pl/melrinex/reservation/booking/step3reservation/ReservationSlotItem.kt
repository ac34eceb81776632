/*
 * Places a ReservationSlotListItem for one salon, optionally under a gray 14 sp text header, and
 * forwards the slot, day part and both callbacks unchanged. Its one decision is whether this row's
 * salon is the selected one, which chooses the hour and hairdresser the list item receives.
 */
package pl.melrinex.reservation.booking.step3reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.common.ui.DEFAULT_HOUR
import pl.melrinex.reservation.common.ui.ReservationSlotListItem
import pl.melrinex.reservation_data.booking.reservation.domain.ReservationDayPart
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser
import pl.melrinex.reservation_data.salon.details.domain.Salon

/**
 * One salon of the booking list, under an optional section header. The picked hour and
 * hairdresser show only at the picked salon; a tap on an hour picks that salon and hour at once.
 */
@Composable
internal fun ReservationSlotItem(
    reservationSlot: ReservationSlot,
    initialHour: String,
    dayPart: ReservationDayPart,
    initialSelectedHairdresserId: String?,
    initialSelectedSalonId: String?,
    onSalonAndTimePick: (Salon, String) -> Unit,
    onHairdresserSelected: (ReservationSlotHairdresser?) -> Unit,
    header: String? = null,
) {
    // Example: rows for salons A and B with initialSelectedSalonId equal to B's id; A gets
    // hairdresserId = null and DEFAULT_HOUR, while B gets initialSelectedHairdresserId and
    // initialHour.
    val isSelectedSalon = reservationSlot.salon.id == initialSelectedSalonId
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // With the default null header, only the list item is emitted, so the 16 dp spacing never
        // applies.
        header?.let {
            JldText(
                text = it,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
            )
        }
        // This function keeps no state of its own. What it passes down as picked comes only from
        // the ids and hour given to it, so a new pick has to come back in through those
        // parameters.
        ReservationSlotListItem(
            reservationSlot = reservationSlot,
            reservationDayPart = dayPart,
            hairdresserId = if (isSelectedSalon) initialSelectedHairdresserId else null,
            salonBasic = reservationSlot.salon,
            onSalonAndTimePick = onSalonAndTimePick,
            onHairdresserSelected = onHairdresserSelected,
            hour = if (isSelectedSalon) initialHour else DEFAULT_HOUR,
        )
    }
}
