/*
 * Sets the view model's loading flag to false when the booking flow used for edits completes,
 * whether the cause is null or an error.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase

internal class EditReservationLoadingEnd(
    private val viewModel: BookingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CreateBookingUseCase.Result>,
        e: Throwable?
    ) {
        viewModel._isLoading.value = false
    }
}
