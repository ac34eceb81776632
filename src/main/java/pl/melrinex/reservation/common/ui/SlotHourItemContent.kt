/*
 * Draws one hour slot of a lazy list by index. A tap reports this slot's salon together with the
 * tapped hour string.
 */
package pl.melrinex.reservation.common.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot
import pl.melrinex.reservation_data.salon.details.domain.Salon

class SlotHourItemContent(
    private val items: List<String>,
    private val isSameSalon: Boolean,
    private val hour: String,
    private val onSalonAndTimePick: (Salon, String) -> Unit,
    private val reservationSlot: ReservationSlot
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val timeString = items[index]
        // Both conditions must hold. For example, "10:00" matching hour in a different salon is
        // not marked as selected.
        val isSelected = isSameSalon && timeString == hour
        SlotHourListItem(
            hour = timeString,
            isSelected = isSelected,
        ) {
            onSalonAndTimePick.invoke(
                reservationSlot.salon,
                timeString
            )
        }
    }
}
