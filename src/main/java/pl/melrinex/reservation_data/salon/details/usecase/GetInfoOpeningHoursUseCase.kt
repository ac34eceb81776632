/*
 * Fetches a salon's opening hours for a seven-day window starting today and emits Loading followed
 * by the mapped list. Exceptions raised in the flow are handed to catchEmitDataState.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.reservation_api.OpeningHoursApi
import pl.melrinex.reservation_data.salon.details.domain.OpeningHour
import pl.melrinex.reservation_data.salon.details.mapper.OpeningHourMapper

class GetInfoOpeningHoursUseCase @Inject constructor(
    private val openingHoursApi: OpeningHoursApi
) : FlowUseCase<DataState<List<OpeningHour>>, String>() {

    override fun run(params: String): Flow<DataState<List<OpeningHour>>> {
        return flow {
            emit(DataState.Loading)

            // Both bounds are year-month-day strings and to is six days after from, so the range
            // covers seven days counting both ends, for example Monday through Sunday.
            val from = DateTime.now().toString("YYYY-MM-dd")
            val to = DateTime.now().plusDays(6).toString("YYYY-MM-dd")

            val openingHours =
                OpeningHourMapper.mapToTargetList(openingHoursApi.getSalonOpeningHoursById(params, from, to))

            emit(DataState.Data(data = openingHours))
        }.catchEmitDataState()
    }
}
