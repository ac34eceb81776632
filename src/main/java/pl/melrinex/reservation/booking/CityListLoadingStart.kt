/*
 * Sets the view model's loading flag to true before the city-list flow starts; the collector
 * parameter matches an onStart action and is unused.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.salon.details.usecase.GetCityListUseCase

internal class CityListLoadingStart(
    private val viewModel: BookingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<GetCityListUseCase.Result>
    ) {
        viewModel._isLoading.value = true
    }
}
