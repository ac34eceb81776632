/*
 * Stores a failure from the booking flow used for edits in the view model's error state. It emits
 * nothing through the collector it receives.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase

internal class EditReservationErrorCollector(
    private val viewModel: BookingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CreateBookingUseCase.Result>,
        e: Throwable
    ) {
        viewModel._error.value = e
    }
}
