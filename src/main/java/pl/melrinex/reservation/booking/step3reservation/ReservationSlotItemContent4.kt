/*
 * Draws one reservation slot row for a given index. It takes the slot at that index from items and
 * passes it to ReservationSlotListItem, along with the selection state and callbacks captured when
 * the object was built.
 */
package pl.melrinex.reservation.booking.step3reservation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.melrinex.base.contract.SalonBasic
import pl.melrinex.reservation.common.ui.ReservationSlotListItem
import pl.melrinex.reservation_data.booking.reservation.domain.ReservationDayPart
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot

/**
 * The list, the selection values and the callbacks are fixed at construction. Every index passed
 * to invoke must fall within items.
 */
internal class ReservationSlotItemContent4(private val items: List<ReservationSlot>,
	private val selectedHour: String?,
	private val reservationDayPart: ReservationDayPart,
	private val selectedHairdresserId: String?,
	private val selectedSalon: SalonBasic,
	private val onSalonAndTimePick: (ReservationSlot, SalonBasic) -> Unit,
	private val onHairdresserSelected: (ReservationSlot) -> Unit) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val slot = items[index]

        // selectedHour is force-unwrapped, so it must be non-null whenever a row is drawn; a null
        // value throws NullPointerException.
        ReservationSlotListItem(
            reservationSlot = slot,
            reservationDayPart = reservationDayPart,
            selectedEmployeeId = selectedHairdresserId,
            selectedSalon = selectedSalon,
            onSlotSelectSalon = onSalonAndTimePick,
            onSlotSelect = onHairdresserSelected,
            selectedHour = selectedHour!!,
        )
    }
}
