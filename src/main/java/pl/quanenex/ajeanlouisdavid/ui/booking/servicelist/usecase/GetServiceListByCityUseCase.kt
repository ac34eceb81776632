/*
 * Loads services for the given string as a flow of states: Loading first, then the mapped list
 * sorted by order, name and promoted flag, or Error if anything fails.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import kotlin.comparisons.compareBy

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.reservation_api.ServicesApi
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.mapper.ServiceMapper

class GetServiceListByCityUseCase @Inject constructor(
    private val servicesApi: ServicesApi,
) : FlowUseCase<DataState<List<Service>>, String>() {

    override fun run(params: String): Flow<DataState<List<Service>>> = flow {
        emit(DataState.Loading)

        // The API call, mapping and sorting all run inside the flow body, so any exception they
        // throw reaches catch below.
        emit(
            DataState.Data(
                servicesApi.getServices(params).services
                    .map { ServiceMapper.mapToTarget(it) }
                    .sortedWith(comparator),
            )
        )
    }.catch {
        emit(DataState.Error(it))
    }

    /**
     * Keys break ties in turn: two services with order 1 sort by name, and promoted only splits
     * equal names.
     */
    private val comparator: Comparator<Service> =
        compareBy({ it.order }, { it.name }, { it.promoted })
}
