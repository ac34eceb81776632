/*
 * Draws the reservation slot row at a given index through ReservationSlotListItem, with the same
 * inputs as ReservationSlotItemContent4. The one difference is that every row it draws is marked
 * as first.
 */
package pl.melrinex.reservation.booking.step3reservation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.melrinex.base.contract.SalonBasic
import pl.melrinex.reservation.common.ui.ReservationSlotListItem
import pl.melrinex.reservation_data.booking.reservation.domain.ReservationDayPart
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot

/**
 * The selection state and callbacks are captured once, and every index passed to invoke must fall
 * within items.
 */
internal class ReservationSlotItemContent8(private val items: List<ReservationSlot>,
	private val selectedHour: String?,
	private val reservationDayPart: ReservationDayPart,
	private val selectedHairdresserId: String?,
	private val selectedSalon: SalonBasic,
	private val onSalonAndTimePick: (ReservationSlot, SalonBasic) -> Unit,
	private val onHairdresserSelected: (ReservationSlot) -> Unit){

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val slot = items[index]

        // isFirst is true for every index, not only for index 0. selectedHour is force-unwrapped,
        // so it must be non-null when a row is drawn.
        ReservationSlotListItem(
            reservationSlot = slot,
            reservationDayPart = reservationDayPart,
            selectedEmployeeId = selectedHairdresserId,
            selectedSalon = selectedSalon,
            onSlotSelectSalon = onSalonAndTimePick,
            onSlotSelect = onHairdresserSelected,
            selectedHour = selectedHour!!,
            isFirst = true
        )
    }
}
