/*
 * Contract for loading favorite products, either as a flow of loading and data states or by a
 * direct suspend call.
 */
package pl.melrinex.favorite_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.product_data.domain.Product

abstract class GetFavProductListUseCase :
    FlowUseCase<DataState<List<Product>>, Unit>() {
    abstract suspend fun getFavoriteList(): List<Product>
}
