/*
 * Suggests rebooking the last visit's service at the contract's salon: it loads the last visit,
 * fetches that service's slots in the contract city starting today, and keeps the first entry
 * whose salon id matches. After Loading, a missing service, service id or matching salon yields
 * Empty; otherwise Data carries the result.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import pl.melrinex.base.contract.SalonWWWContract
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.reservation_api.ReservationSlotsApi
import pl.melrinex.reservation_data.booking.visits.usecase.GetLastVisitUseCase
import pl.melrinex.reservation_data.salon.details.mapper.ReservationSlotsMapper

class GetSuggestedReservationUseCase @Inject constructor(
    private val reservationSlotsApi: ReservationSlotsApi,
    private val getLastVisitUseCase: GetLastVisitUseCase
) : FlowUseCase<DataState<GetSuggestedReservationResult>, SalonWWWContract>() {

    override fun run(params: SalonWWWContract): Flow<DataState<GetSuggestedReservationResult>> = flow {
        emit(DataState.Loading)
        val lastVisit = getLastVisitUseCase()
        // return@flow emit(...) emits Empty and then leaves the flow builder, so the slots API is
        // never called.
        val service = lastVisit.service ?: return@flow emit(DataState.Empty)
        val serviceId = service.id ?: return@flow emit(DataState.Empty)
        val data = reservationSlotsApi.getReservationSlots(
            params.contractCityName,
            serviceId,
            DateTime.now().toString("YYYY-MM-dd"),
            null
        )
        val slots = ReservationSlotsMapper.mapToTargetList(data)
        // If several entries share the contract salon id, only the first is kept.
        val slot = slots.firstOrNull { it.salon.id == params.contractSalonId }
            ?: return@flow emit(DataState.Empty)
        emit(DataState.Data(GetSuggestedReservationResult(service, slot)))
    }.catchEmitDataState()

}
