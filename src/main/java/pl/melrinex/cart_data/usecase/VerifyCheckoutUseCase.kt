/*
 * Declares the contract for checkout verification: a flow of data states that takes no input and
 * ends in one of three navigation destinations.
 */
package pl.melrinex.cart_data.usecase

import kotlin.Unit
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class VerifyCheckoutUseCase : FlowUseCase<DataState<VerifyCheckoutUseCase.Result>, Unit>() {

    sealed interface Result {
        class GoToAddEmail : Result
        class GoToCheckout : Result
        class GoToLogin : Result
    }
}
