/*
 * Loads a city's services as a flow that emits Loading, then the mapped list, with
 * catchEmitDataState applied to any exception thrown along the way.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.reservation_api.ServicesApi
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.mapper.ServiceMapper

class GetServicesForCityUseCase @Inject constructor(
    private val servicesApi: ServicesApi
): FlowUseCase<DataState<List<Service>>, String>() {

    override fun run(params: String) = flow {
        emit(DataState.Loading)
        val services = getServices(params)
        emit(DataState.Data(services))
    }.catchEmitDataState()

    /**
     * Callable on its own as a suspend function; outside run, exceptions from the API or the
     * mapper reach the caller uncaught.
     */
    suspend fun getServices(city: String): List<Service> {
        val data = servicesApi.getServices(city)
        return ServiceMapper.mapToTargetList(data.services)
    }
}
