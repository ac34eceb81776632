/*
 * Clears the loading flag once the slot flow ends, whether it completed, failed or was cancelled.
 * The collector receiver is not used.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.core.datastate.DataState
import pl.melrinex.reservation_data.salon.details.usecase.GetReservationSlotsUseCase

internal suspend fun FlowCollector<DataState<GetReservationSlotsUseCase.Result>>.fetchReservationSlotsOnCompletion(
    viewModel: BookingViewModel
) {
    viewModel._isLoading.value = false
}
