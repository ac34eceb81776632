/*
 * Fetches the promotion list from the API and returns it as a flow of load states. It emits
 * Loading first, then Empty when the mapped list has no items, or Data holding the mapped
 * Promotion values. Failures are left to catchEmitDataState. PromotionMapper turns each DTO into
 * the domain model.
 */
package pl.melrinex.promotion_data.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.promotion_api.PromotionApi
import pl.melrinex.promotion_api.model.PromotionDto
import pl.melrinex.promotion_data.domain.Promotion

class FetchPromotionListUseCase @Inject constructor(
    private val promotionApi: PromotionApi,
) : FlowUseCase<DataState<List<Promotion>>, Unit>() {

    override fun run(params: Unit): Flow<DataState<List<Promotion>>> {
        return flow<DataState<List<Promotion>>> {
            emit(DataState.Loading)
            // The API call runs inside the flow builder, so it happens only when the flow is
            // collected, and always after Loading has been emitted.
            val result = PromotionMapper.mapToTargetList(promotionApi.getPromotionList())

            if (result.isEmpty()) {
                emit(DataState.Empty)
            } else {
                emit(DataState.Data(result))
            }
        }.catchEmitDataState()
    }

    object PromotionMapper : ModelMapper<PromotionDto, Promotion> {
        /**
         * Copies every field one to one, with no value converted or defaulted.
         */
        override fun mapToTarget(model: PromotionDto): Promotion = Promotion(
            active = model.active,
            description = model.description,
            details = model.details,
            endDate = model.endDate,
            name = model.name,
            pointsAcquired = model.pointsAcquired,
            pointsRequired = model.pointsRequired,
            startDate = model.startDate,
        )
    }

}
