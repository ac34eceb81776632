/*
 * Draws one row of the date picker's lazy list. It takes the date at the row index and compares it
 * with the render data's selected date. It then gives the resulting flag both to the surrounding
 * date box and to the predefined-date view inside it.
 */
package pl.melrinex.reservation.booking.step3reservation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.joda.time.DateTime
import pl.melrinex.reservation.booking.BookingUiState

internal class ReservationDatePickerItemContent(
    private val items: List<DateTime>,
    private val renderData: BookingUiState.RenderData,
    private val onDatePick: (DateTime) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        // A date is selected when it falls on the same day of the year as the selected date
        val selected = item.dayOfYear == renderData.selectedDate.dayOfYear
        ReservationDateBox(selected) {
            ReservationPredefinedDate(
                date = item,
                selected = selected,
                onDatePick = remember(onDatePick, item) { { onDatePick(item) } }
            )
        }
    }
}
