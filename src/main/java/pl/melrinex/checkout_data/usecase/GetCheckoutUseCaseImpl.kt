/*
 * Emits Loading, then the checkout fetched from the API and mapped to the domain model, with
 * failures handed to catchEmitDataState; getCheckout is the fetch-and-map step on its own.
 */
package pl.melrinex.checkout_data.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

import pl.melrinex.checkout_api.CheckoutApi
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.mapper.CheckoutMapper
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState

class GetCheckoutUseCaseImpl @Inject constructor(
    private val checkoutApi: CheckoutApi,
    private val json: Json,
) : GetCheckoutUseCase() {

    override fun run(params: Unit): Flow<DataState<Checkout>> {
        return flow {
            emit(DataState.Loading)
            val checkout = getCheckout()
            emit(DataState.Data(checkout))
        }.catchEmitDataState()
    }

    override suspend fun getCheckout(): Checkout {
        val checkout = checkoutApi.getCheckout()
        // A fresh mapper is built on each call around the injected Json instance.
        val mapper = CheckoutMapper(json)
        return mapper.mapToTarget(checkout)
    }
}
