/*
 * Sets the checkout carrier through CheckoutApi and reports progress as a flow of DataState
 * values: Loading, then Data once the call returns, then Empty after a short pause. Exceptions
 * from the call are handled by catchEmitDataState.
 */
package pl.melrinex.checkout_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.checkout_api.CheckoutApi
import pl.melrinex.checkout_api.model.SetCarrierBodyDto
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState

class ModifyCarrierUseCaseImpl @Inject constructor(
    private val checkoutApi: CheckoutApi
) : ModifyCarrierUseCase() {
    override fun run(params: Params): Flow<DataState<Result>> {
        return flow<DataState<Result>> {
            emit(DataState.Loading)
            checkoutApi.setCarrier(
                SetCarrierBodyDto(
                    params.idCarrier,
                    params.paczkomatName
                )
            )
            // Reached only if setCarrier returns without throwing.
            emit(DataState.Data(Result))
            // After 500 ms the state returns to Empty, so collectors see the Data result only
            // briefly.
            delay(500)
            emit(DataState.Empty)
        }.catchEmitDataState()
    }
}
