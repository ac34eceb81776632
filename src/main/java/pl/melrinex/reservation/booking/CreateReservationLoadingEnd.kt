/*
 * Sets the view model's loading flag to false when the create-booking flow completes, on both
 * success (null cause) and failure.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase

internal class CreateReservationLoadingEnd(
    private val viewModel: BookingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CreateBookingUseCase.Result>,
        e: Throwable?
    ) {
        viewModel._isLoading.value = false
    }
}
