/*
 * Loads the carrier list from CheckoutApi and converts each DTO item to a Carrier with the nested
 * CarrierMapper. The flow emits Loading, then one Data with the full list; catchEmitDataState
 * wraps the whole flow, so a failed request or mapping goes there instead of Data.
 */
package pl.melrinex.checkout_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.checkout_api.CheckoutApi
import pl.melrinex.checkout_api.model.CarrierItemDtoItem
import pl.melrinex.checkout_data.domain.Carrier
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.core.usecase.catchEmitDataState

class GetCarrierUseCaseImpl @Inject constructor(
    private val checkoutApi: CheckoutApi
) : GetCarrierUseCase() {

    override fun run(params: Unit): Flow<DataState<Result>> =
        flow {
            emit(DataState.Loading)
            // The flow suspends here, and nothing more is emitted until the request returns.
            val carrierListDto = checkoutApi.getCarrierList().carrierListDto

            // Carriers keep the order of the DTO list, one per item.
            val carrierList = buildList {
                for (carrierListDtoItem in carrierListDto) {
                    CarrierMapper.mapToTarget(carrierListDtoItem)?.let(::add)
                }
            }
            emit(DataState.Data(Result(carrierList)))
        }.catchEmitDataState()

    /**
     * A stateless singleton, so it is shared by every call of run.
     */
    object CarrierMapper : ModelMapper<CarrierItemDtoItem, Carrier> {
        // isPaczkomat is true only when the DTO's isPaczkomat is exactly the string "1". Any other value,
        // including null, gives false. The other fields are copied unchanged.
        override fun mapToTarget(model: CarrierItemDtoItem): Carrier =
            Carrier(
                name = model.name,
                delay = model.delay,
                isPaczkomat = model.isPaczkomat == "1",
                priceWithTax = model.priceWithTax,
                id = model.id,
                idReference = model.idReference,
                position = model.position,
                url = model.url
            )
    }
}
