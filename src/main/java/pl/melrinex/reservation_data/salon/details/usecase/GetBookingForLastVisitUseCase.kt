/*
 * Builds what is needed to book the last visit again. It fetches the salon by the visit's salon
 * id, maps it, loads the services offered in that salon's city and picks the visited service by
 * id. The flow emits Loading and then either Data or Empty. Exceptions from the API calls or the
 * mappers pass to catchEmitDataState.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_api.ServicesApi
import pl.melrinex.reservation_data.salon.details.domain.LastVisit
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.mapper.SalonDetailsResponseMapper
import pl.melrinex.reservation_data.salon.details.mapper.ServiceMapper

/**
 * The salon and the service of the last visit, as booking them again needs them.
 */
class GetBookingForLastVisitUseCase @Inject constructor(
    private val servicesApi: ServicesApi,
    private val salonsApi: SalonsApi,
) : FlowUseCase<DataState<GetBookingForLastVisitUseCase.Data>, LastVisit>() {

    data class Data(
        val salon: SalonDetailsResponse,
        val service: Service,
    )

    /**
     * A visit without a salon or a service, or a service the salon's city no longer offers, ends
     * with Empty.
     */
    override fun run(params: LastVisit): Flow<DataState<Data>> = flow<DataState<Data>> {
        /**
         * Loading is always emitted first, even when Empty follows at once.
         */
        emit(DataState.Loading)
        /**
         * return@flow emits Empty and ends the flow, so no network call is made.
         */
        val salonId = params.salon?.id ?: return@flow emit(DataState.Empty)
        val serviceId = params.service?.id ?: return@flow emit(DataState.Empty)
        /**
         * The salon is fetched first, because the service lookup needs its city name.
         */
        val salon = SalonDetailsResponseMapper.mapToTarget(salonsApi.getSalonById(salonId))
        /**
         * If the same id appears more than once, the first match wins.
         */
        val service = servicesApi.getServices(salon.contractCityName).services
            .firstOrNull { it.id == serviceId }
            ?.let(ServiceMapper::mapToTarget)
            ?: return@flow emit(DataState.Empty)
        emit(DataState.Data(Data(salon, service)))
    }.catchEmitDataState()
}
