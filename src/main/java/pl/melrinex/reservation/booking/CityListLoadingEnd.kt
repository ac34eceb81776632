/*
 * Sets the view model's loading flag to false when the city-list flow finishes, whatever the
 * cause, as its onCompletion-shaped signature allows.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.salon.details.usecase.GetCityListUseCase

internal class CityListLoadingEnd(
    private val viewModel: BookingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<GetCityListUseCase.Result>,
        es: Throwable?
    ) {
        viewModel._isLoading.value = false
    }
}
