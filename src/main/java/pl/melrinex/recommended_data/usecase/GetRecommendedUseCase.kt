/*
 * Defines a flow use case that emits Results wrapped in DataState; subclasses supply the
 * recommendation fetch and the add-to-cart step, both driven by the same Params.
 */
package pl.melrinex.recommended_data.usecase

import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.product_data.domain.Product

abstract class GetRecommendedUseCase: FlowUseCase<DataState<GetRecommendedUseCase.Result>, GetRecommendedUseCase.Params>() {

    data class Params(
        val productId: String,
        val quantity: Int,
    )

    data class Result(
        val productList: List<Product>,
        val message: String? = null,
    ) {
        /**
         * Computed on each read; with the null default, a Result built from a list alone reports
         * false.
         */
        val hasMessage: Boolean
            get() = message != null
    }

    abstract suspend fun getRecommended(params: Params): List<Product>

    abstract suspend fun addToCart(params: Params): ModifyCartUseCase.Result.ModifyProduct

}
