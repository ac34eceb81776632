/*
 * Stores each emitted service list in the current render state. It sets the view model's error to
 * the throwable of an error emission, or to null for any other emission.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.core.datastate.DataState
import pl.melrinex.reservation_data.salon.details.domain.Service

internal class FetchServicesCollector(private val viewModel: BookingViewModel) :
    FlowCollector<DataState<List<Service>>> {
    override suspend fun emit(value: DataState<List<Service>>) {
        value.maybeData?.let {
            // Throws if the current UI state is not render data.
            viewModel.updateState((viewModel.uiState.value as BookingUiState.RenderData).apply {
                serviceList = it
            })
        }
        viewModel._error.value = (value as? DataState.Error)?.throwable
    }
}
