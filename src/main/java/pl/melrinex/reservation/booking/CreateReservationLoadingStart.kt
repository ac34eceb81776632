/*
 * Sets the view model's loading flag to true as the create-booking flow starts; the collector
 * argument is unused.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase

internal class CreateReservationLoadingStart(
    private val viewModel: BookingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CreateBookingUseCase.Result>
    ) {
        viewModel._isLoading.value = true
    }
}
