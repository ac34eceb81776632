/*
 * Declares the checkout use case, streamed as DataState and also fetchable once by suspending
 * getCheckout.
 */
package pl.melrinex.checkout_data.usecase

import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class GetCheckoutUseCase : FlowUseCase<DataState<Checkout>, Unit>() {
    abstract suspend fun getCheckout(): Checkout
}
