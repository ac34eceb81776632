/*
 * Raises the loading flag just before the service flow begins collecting upstream.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.core.datastate.DataState
import pl.melrinex.reservation_data.salon.details.domain.Service

internal suspend fun FlowCollector<DataState<List<Service>>>.fetchServicesOnStart(
    viewModel: BookingViewModel
) {
    viewModel._isLoading.value = true
}
