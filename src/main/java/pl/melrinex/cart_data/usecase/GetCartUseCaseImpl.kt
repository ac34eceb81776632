/*
 * Fetches the cart from CartApi, maps it with CartMapper to the domain Cart, and stores the
 * product count in the cache under "KEY_CART". run wraps getCart in a flow that emits Loading and
 * then Data, and routes failures through catchEmitDataState.
 */
package pl.melrinex.cart_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import pl.melrinex.cache.CacheManager
import pl.melrinex.cart_api.CartApi
import pl.melrinex.cart_data.domain.Cart
import pl.melrinex.cart_data.mapper.CartMapper
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState

class GetCartUseCaseImpl @Inject constructor(
	private val cartApi: CartApi,
	private val cacheManager: CacheManager,
	private val json: Json
) : GetCartUseCase() {

	override fun run(params: Unit): Flow<DataState<Cart>> = flow {
		emit(DataState.Loading)
		emit(DataState.Data(getCart()))
	}.catchEmitDataState()

	override suspend fun getCart(): Cart {
		val result = cartApi.getCart()
		val mappedCart = CartMapper(json).mapToTarget(result)
		// The counter is refreshed on every fetch, including direct getCart calls made outside
		// run.
		cacheManager.insertCounterValue("KEY_CART", mappedCart.cartProducts.size)

		return mappedCart
	}
}
