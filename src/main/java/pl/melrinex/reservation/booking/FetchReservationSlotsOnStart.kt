/*
 * Raises the loading flag before the slot flow starts collecting. The completion handler clears it
 * again.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.core.datastate.DataState
import pl.melrinex.reservation_data.salon.details.usecase.GetReservationSlotsUseCase

internal suspend fun FlowCollector<DataState<GetReservationSlotsUseCase.Result>>.fetchReservationSlotsOnStart(
    viewModel: BookingViewModel
) {
    viewModel._isLoading.value = true
}
