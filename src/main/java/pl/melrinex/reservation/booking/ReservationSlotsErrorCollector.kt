/*
 * Stores a failure from the reservation-slots flow in the view model's error state. Unlike the
 * other handlers, its flow carries DataState-wrapped results, and it emits nothing downstream.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.core.datastate.DataState
import pl.melrinex.reservation_data.salon.details.usecase.GetReservationSlotsUseCase

internal class ReservationSlotsErrorCollector(
    private val viewModel: BookingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataState<GetReservationSlotsUseCase.Result>>,
        e: Throwable
    ) {
        viewModel._error.value = e
    }
}
