/*
 * Stores a failure from the create-booking flow in the view model's error state. It matches a
 * Flow.catch action but never emits to the collector.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase

internal class CreateReservationErrorCollector(
    private val viewModel: BookingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CreateBookingUseCase.Result>,
        e: Throwable
    ) {
        viewModel._error.value = e
    }
}
