/*
 * Loads reservation slots for a city, service and day, optionally sending the caller's coordinates
 * and optionally keeping only one salon's slots. run wraps getReservationSlots in a flow that
 * emits Loading and then a Result. Called directly from a coroutine, getReservationSlots rethrows
 * failures instead of turning them into a DataState.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import android.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.reservation_api.ReservationSlotsApi
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot
import pl.melrinex.reservation_data.salon.details.mapper.ReservationSlotsMapper

class GetReservationSlotsUseCase @Inject constructor(
    private val reservationSlotsApi: ReservationSlotsApi,
) : FlowUseCase<DataState<GetReservationSlotsUseCase.Result>, GetReservationSlotsUseCase.Params>() {

    override fun run(params: Params): Flow<DataState<Result>> =
        flow<DataState<Result>> {
            emit(DataState.Loading)
            val slots = getReservationSlots(params)
            emit(DataState.Data(Result(slots)))
        }.catchEmitDataState()

    suspend fun getReservationSlots(params: Params): List<ReservationSlot> {
        // Only the calendar date in the DateTime's own zone is sent, formatted as four-digit year,
        // month and day joined by hyphens.
        val time = params.date.toString("yyyy-MM-dd")
        val location = params.location?.let {
            // Location.convert formats with the default locale, so 52.2297 can come out as
            // "52,2297". Replacing the comma restores "52.2297", and the comma in the joined
            // string then serves only as the separator between latitude and longitude.
            val latitude = Location.convert(it.latitude, Location.FORMAT_DEGREES).replace(',', '.')
            val longitude = Location.convert(it.longitude, Location.FORMAT_DEGREES).replace(',', '.')
            "$latitude,$longitude"
        }
        val response = reservationSlotsApi.getReservationSlots(
            params.city,
            params.service,
            time,
            location
        )
        // With a null salonId every mapped slot is kept. Otherwise only slots whose salon id
        // matches are kept, which may leave the list empty.
        return ReservationSlotsMapper.mapToTargetList(response)
            .filter { params.salonId == null || it.salon.id == params.salonId }
    }

    data class Params(
        val city: String,
        val service: String,
        val date: DateTime,
        val location: Location? = null,
        val salonId: String? = null,
    )

    data class Result(
        val slots: List<ReservationSlot>,
    )
}
