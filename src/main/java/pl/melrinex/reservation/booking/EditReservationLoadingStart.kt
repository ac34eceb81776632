/*
 * Sets the view model's loading flag to true as the booking flow used for edits starts; the
 * collector argument is never touched.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase

internal class EditReservationLoadingStart(
    private val viewModel: BookingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CreateBookingUseCase.Result>
    ) {
        viewModel._isLoading.value = true
    }
}
