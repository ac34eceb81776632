/*
 * Emits Loading, then the sorted services one salon offers in one city, or Error if any step
 * throws. The service ids come from the salon lookup, and the city's service list is filtered by
 * them and then mapped.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.usecase

import javax.inject.Inject
import kotlin.comparisons.compareBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_api.ServicesApi
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.mapper.ServiceMapper

class GetServiceListByCityAndSalonUseCase @Inject constructor(
    private val salonsApi: SalonsApi,
    private val servicesApi: ServicesApi
) : FlowUseCase<DataState<List<Service>>, Pair<String, String>>() {

    override fun run(params: Pair<String, String>): Flow<DataState<List<Service>>> = flow<DataState<List<Service>>> {
        emit(DataState.Loading)
        // The pair is read as city first and salon id second.
        val (city, salon) = params
        val servicesBySalon = salonsApi.getSalonById(salon).salon.services
        // Keep only the city's services that the chosen salon offers
        val services = servicesApi.getServices(city)
            .services
            .filter { servicesBySalon.contains(it.id) }
            .map { ServiceMapper.mapToTarget(it) }
            .sortedWith(
                compareBy<Service> { it.order }
                    .thenBy { it.name }
                    .thenBy { it.promoted }
            )
        // Sorting is by order, then by name, and promoted only settles full ties, with false
        // before true; for example, two services with order 1 named A and B come out A, B.
        emit(DataState.Data(services))
    }.catch { emit(DataState.Error(it)) }
}
