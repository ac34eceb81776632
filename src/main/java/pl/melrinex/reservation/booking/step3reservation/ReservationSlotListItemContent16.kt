/*
 * Draws one row of a lazy list of reservation slots. It takes the slot at the row index and hands
 * it to the shared slot list item. Along with the slot it passes the fixed day part, salon,
 * selected hairdresser id, selected hour and both pick callbacks. No hairdresser-selection flag is
 * given, so the item's own default for that parameter applies.
 */
package pl.melrinex.reservation.booking.step3reservation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.melrinex.base.contract.SalonBasic
import pl.melrinex.reservation.common.ui.ReservationSlotListItem
import pl.melrinex.reservation_data.booking.reservation.domain.ReservationDayPart
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot

internal class ReservationSlotListItemContent16(
    private val items: List<ReservationSlot>,
    private val selectedHour: String?,
    private val reservationDayPart: ReservationDayPart,
    private val selectedHairdresserId: String?,
    private val selectedSalon: SalonBasic,
    private val onSalonAndTimePick: (SalonBasic?, ReservationSlot?) -> Unit,
    private val onHairdresserSelected: (String?) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        ReservationSlotListItem(
            slot = item,
            reservationDayPart = reservationDayPart,
            selectedHairdresserId = selectedHairdresserId,
            selectedSalon = selectedSalon,
            onSalonAndTimePick = onSalonAndTimePick,
            onHairdresserSelected = onHairdresserSelected,
            selectedHour = selectedHour!!
        )
    }
}
