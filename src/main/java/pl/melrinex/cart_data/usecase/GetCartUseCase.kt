/*
 * Declares the cart-loading use case: a flow of cart data states with no parameters, plus a direct
 * suspend getter.
 */
package pl.melrinex.cart_data.usecase

import pl.melrinex.cart_data.domain.Cart
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class GetCartUseCase : FlowUseCase<DataState<Cart>, Unit>() {

	abstract suspend fun getCart(): Cart
}
