/*
 * Writes each booking result into the render data given at construction, then hands that same
 * mutated instance to the view model's updateState.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase

internal class EditReservationResultCollector(
    private val renderData: BookingUiState.RenderData,
    private val viewModel: BookingViewModel
): FlowCollector<CreateBookingUseCase.Result> {
    override suspend fun emit(value: CreateBookingUseCase.Result) {
        renderData.reservationResult = value
        viewModel.updateState(renderData)
    }
}
