/*
 * Fetches a salon's price book for the id passed as params, maps its items to domain entries,
 * applies toFlattenSex to them and emits them together with the response notes. The flow emits
 * Loading first, and catchEmitDataState is applied to everything upstream.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.reservation_api.SalonPricesApi
import pl.melrinex.reservation_data.salon.details.domain.toFlattenSex

class GetPriceBookListUseCase @Inject constructor(
    private val salonPricesApi: SalonPricesApi,
) : FlowUseCase<DataState<PriceBookListResult>, String>() {

    override fun run(params: String): Flow<DataState<PriceBookListResult>> =
        flow<DataState<PriceBookListResult>> {
            // Loading is emitted before the network call, so collectors see it even when the
            // request then fails.
            emit(DataState.Loading)
            val priceBookListDto = salonPricesApi.getSalonPricesById(params)
            val priceBookList = PriceBookMapper.mapToTargetList(priceBookListDto.items)
            val result = PriceBookListResult(
                priceBookList.toFlattenSex(),
                priceBookListDto.notes
            )
            emit(DataState.Data(result))
        }.catchEmitDataState()
}
