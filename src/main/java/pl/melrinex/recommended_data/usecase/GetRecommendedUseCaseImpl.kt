/*
 * Emits a loading state, then concurrently fetches recommendations for a product and adds that
 * product to the cart, emitting both outcomes together as one data state. Both calls use the same
 * productId and quantity from Params.
 */
package pl.melrinex.recommended_data.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.mapper.ProductMapper
import pl.melrinex.recommended_api.RecommendedApi

class GetRecommendedUseCaseImpl(
    private val modifyCartUseCase: ModifyCartUseCase,
    private val recommendedApi: RecommendedApi
) : GetRecommendedUseCase() {

    override fun run(params: Params): Flow<DataState<Result>> =
        flow {
            emit(DataState.Loading)
            // coroutineScope returns only after both async children finish; if either throws, the
            // other is cancelled and Data is never emitted.
            val result = coroutineScope {
                val productsDeferred = async { getRecommended(params) }
                val modifyProductDeferred = async { addToCart(params) }
                val products = productsDeferred.await()
                val modifyProduct = modifyProductDeferred.await()

                // Only the cart result's message is kept alongside the products.
                Result(products, modifyProduct.message)
            }

            emit(DataState.Data(result))
        }.catchEmitDataState()

    override suspend fun addToCart(params: Params): ModifyCartUseCase.Result.ModifyProduct {
        val product =
            ModifyCartUseCase.Params.AddProduct(
                productId = params.productId,
                quantity = params.quantity
            )

        // The cast requires modifySingleCart to return ModifyProduct for AddProduct params; any
        // other result type throws ClassCastException.
        return modifyCartUseCase.modifySingleCart(product) as ModifyCartUseCase.Result.ModifyProduct
    }

    override suspend fun getRecommended(params: Params): List<Product> {
        // The response's recommendedList is converted to domain Product objects through
        // ProductMapper.
        return recommendedApi
            .getRecommendedProductList(
                idProduct = params.productId,
                qty = params.quantity,
                add = 1
            )
            .run { ProductMapper.mapToTargetList(recommendedList) }
    }
}
