/*
 * Stores a failure from the city-list flow in the view model's error state. Its parameters fit a
 * Flow.catch action, and it ignores the collector, so nothing is emitted downstream.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.salon.details.usecase.GetCityListUseCase

internal class CityListErrorCollector(
    private val viewModel: BookingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<GetCityListUseCase.Result>,
        es: Throwable
    ) {
        viewModel._error.value = es
    }
}
