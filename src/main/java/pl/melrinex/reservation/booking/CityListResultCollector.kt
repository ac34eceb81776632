/*
 * Writes each emitted city list into the current render data and pushes that same object back to
 * the view model.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.salon.details.usecase.GetCityListUseCase

internal class CityListResultCollector(
    private val viewModel: BookingViewModel
) : FlowCollector<GetCityListUseCase.Result> {
    override suspend fun emit(value: GetCityListUseCase.Result) {
        // Precondition: the ui state must already be RenderData, or this cast throws
        // ClassCastException.
        val data = viewModel.uiState.value as BookingUiState.RenderData
        data.cityList = value.cities
        viewModel.updateState(data)
    }
}
