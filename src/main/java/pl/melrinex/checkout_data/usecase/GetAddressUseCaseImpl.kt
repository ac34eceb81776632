/*
 * Fetches two address lists from CheckoutApi at once and maps them to domain addresses. The flow
 * emits Loading, then one Data holding both lists; catchEmitDataState wraps the whole flow,
 * including failures of either request.
 */
package pl.melrinex.checkout_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.checkout_api.CheckoutApi
import pl.melrinex.checkout_api.model.CheckoutAddressResponseDto
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_data.mapper.CheckoutMapper
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState

class GetAddressUseCaseImpl @Inject constructor(
    private val checkoutApi: CheckoutApi
) : GetAddressUseCase() {

    override fun run(params: Unit): Flow<DataState<Result>> =
        flow {
            emit(DataState.Loading)
            // Inside coroutineScope, if one request fails the other is cancelled and the error is
            // rethrown, so Data never carries just one list.
            val result = coroutineScope {
                val deliveryDeferred = async { checkoutApi.getAddress(0) }
                val invoiceDeferred = async { checkoutApi.getAddress(1) }

                val deliveryList = deliveryDeferred.await().addressMapper()
                val invoiceList = invoiceDeferred.await().addressMapper()

                Result(deliveryList, invoiceList)
            }
            emit(DataState.Data(result))
        }.catchEmitDataState()

    /**
     * Null entries from the mapper are dropped.
     */
    private fun CheckoutAddressResponseDto.addressMapper(): List<CheckoutAddressDelivery> =
        CheckoutMapper.AddressDeliveryMapper.mapToTargetList(addressListDto).filterNotNull()
}
