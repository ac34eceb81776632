/*
 * Draws one hairdresser row of a lazy list by index. A row is selected when its id equals the id
 * held in the shared state, and a null state selects nothing.
 */
package pl.melrinex.reservation.common.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser

class HairdresserItemContent(
    private val items: List<ReservationSlotHairdresser>,
    private val selectedHairDresserState: MutableState<ReservationSlotHairdresser?>,
    private val onHairdresserSelected: (ReservationSlotHairdresser?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val hairdresser = items[index]
        HairdresserListItem(
            hairdresser = hairdresser,
            isSelected = hairdresser.id == selectedHairDresserState.value?.id,
        ) {
            // The shared state is written before the callback, so the tapped row turns selected
            // even if the callback does nothing more.
            selectedHairDresserState.value = hairdresser
            onHairdresserSelected.invoke(hairdresser)
        }
    }
}
