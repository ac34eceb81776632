/*
 * Declares the use case for fetching a PayU payment method as a flow of DataState.
 */
package pl.melrinex.checkout_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.payu.domain.PayUPaymentMethod

abstract class GetPayUPaymentMethodUseCase :
    FlowUseCase<DataState<GetPayUPaymentMethodUseCase.Result>, GetPayUPaymentMethodUseCase.Params>() {

    /**
     * Takes no input.
     */
    object Params

    data class Result(val payUPaymentMethod: PayUPaymentMethod)
}
