/*
 * Clears the loading flag when the service flow ends, including by failure or cancellation.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.core.datastate.DataState
import pl.melrinex.reservation_data.salon.details.domain.Service

internal suspend fun FlowCollector<DataState<List<Service>>>.fetchServicesOnCompletion(
    viewModel: BookingViewModel
) {
    viewModel._isLoading.value = false
}
