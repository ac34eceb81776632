/*
 * Loads every service listed for a city, with no salon filter, and delivers it as a flow of data
 * states. run emits Loading and then Data with the mapped list ordered by sortedServices, and
 * failures inside the flow go through catchEmitDataState.
 */
package pl.melrinex.reservation_data.booking.servicelist.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.reservation_api.ServicesApi
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.domain.sortedServices
import pl.melrinex.reservation_data.salon.details.mapper.ServiceMapper
import pl.melrinex.reservation_data.salon.details.store.VisitStore

class GetServiceListByCityUseCase @Inject constructor(
    private val servicesApi: ServicesApi,
    private val visitStore: VisitStore
) : FlowUseCase<DataState<List<Service>>, String>() {

    override fun run(params: String): Flow<DataState<List<Service>>> = flow {
        emit(DataState.Loading)
        emit(
            DataState.Data(
                getServices(
                    city = params
                )
            )
        )
    }.catchEmitDataState()

    /**
     * Uses the same mapping and ordering as the salon variant, minus the id filter; when called
     * directly, exceptions propagate to the caller instead of becoming a data state.
     */
    suspend fun getServices(
        city: String
    ): List<Service> = servicesApi.getServices(city)
        .services
        .map(ServiceMapper::mapToTarget)
        .sortedServices(visitStore)
}
