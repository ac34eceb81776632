/*
 * Stores each booking result on the render data fixed at construction and passes that same mutated
 * object to the view model's updateState.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase

internal class CreateReservationResultCollector(
    private val renderData: BookingUiState.RenderData,
    private val viewModel: BookingViewModel
): FlowCollector<CreateBookingUseCase.Result> {
    override suspend fun emit(value: CreateBookingUseCase.Result) {
        renderData.reservationResult = value
        viewModel.updateState(renderData)
    }
}
