/*
 * Writes the slot list from each data-carrying emission into the render data it was built with,
 * then pushes that same object to the view model.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.core.datastate.DataState
import pl.melrinex.reservation_data.salon.details.usecase.GetReservationSlotsUseCase

internal class FetchReservationSlotsCollector(
    private val renderData: BookingUiState.RenderData,
    private val viewModel: BookingViewModel
) : FlowCollector<DataState<GetReservationSlotsUseCase.Result>> {
    override suspend fun emit(value: DataState<GetReservationSlotsUseCase.Result>) {
        value.maybeData?.let {
            // The given instance is changed in place rather than copied.
            viewModel.updateState(renderData.apply { reservationSlotList = it.slots })
        }
    }
}
