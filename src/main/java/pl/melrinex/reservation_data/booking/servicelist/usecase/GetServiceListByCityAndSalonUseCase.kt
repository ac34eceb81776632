/*
 * Loads the services that one salon offers in a given city and delivers them as a flow of data
 * states. run emits Loading, then a Data state holding the list, and errors thrown inside the flow
 * go through catchEmitDataState. getServices first fetches the salon to read its service ids, then
 * fetches the whole city's service list, keeps only those ids, maps them and orders them with
 * sortedServices using visitStore. The two requests run one after the other, never in parallel.
 */
package pl.melrinex.reservation_data.booking.servicelist.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_api.ServicesApi
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.domain.sortedServices
import pl.melrinex.reservation_data.salon.details.mapper.SalonDetailsResponseMapper
import pl.melrinex.reservation_data.salon.details.mapper.ServiceMapper
import pl.melrinex.reservation_data.salon.details.store.VisitStore

class GetServiceListByCityAndSalonUseCase @Inject constructor(
    private val salonsApi: SalonsApi,
    private val servicesApi: ServicesApi,
    private val visitStore: VisitStore
) : FlowUseCase<DataState<List<Service>>, GetServiceListByCityAndSalonUseCase.Params>() {

    /**
     * Params is sealed, so the when in run must cover every subtype; a new subtype will not
     * compile until run has a branch for it.
     */
    sealed interface Params {
        data class CityAndSalonId(
            val city: String,
            val salonId: String
        ) : Params
    }

    override fun run(params: Params): Flow<DataState<List<Service>>> = flow {
        // Loading is emitted before any request starts, so collectors see it before either a Data
        // state or whatever catchEmitDataState produces.
        emit(DataState.Loading)
        when (params) {

            is Params.CityAndSalonId -> {
                emit(
                    DataState.Data(
                        getServices(
                            city = params.city,
                            salonId = params.salonId,
                        )
                    )
                )
            }
        }
    }.catchEmitDataState()

    /**
     * Callable outside the flow, where no Loading state is emitted and exceptions from either
     * request reach the caller directly.
     */
    suspend fun getServices(
        city: String,
        salonId: String,
    ): List<Service> {
        val salonResponse = getSalonById(salonId)
        val salonServiceIdList = salonResponse.salon.services
        return getServices(city, salonServiceIdList)
    }

    /**
     * For example, salon ids [a, c] and city services a, b, c keep a and c; salon ids missing from
     * the city response are dropped without error, and the final order comes from sortedServices,
     * not from the salon list.
     */
    private suspend fun getServices(
        city: String,
        salonServiceIdList: List<String>,
    ): List<Service> =
        servicesApi.getServices(city)
            .services
            .filter { salonServiceIdList.contains(it.id) }
            .map(ServiceMapper::mapToTarget)
            .sortedServices(visitStore)

    suspend fun getSalonById(
        salonId: String,
    ): SalonDetailsResponse =
        salonsApi.getSalonById(salonId)
            .run(SalonDetailsResponseMapper::mapToTarget)
}
