/*
 * Loads product details for a String parameter as a cold flow: it emits Loading, fetches from
 * ProductDetailsApi, maps the DTO to the domain model and emits Data, with catchEmitDataState
 * applied over the whole builder.
 */
package pl.melrinex.productdetails_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.productdetails.ProductDetailsApi
import pl.melrinex.productdetails_data.domain.ProductDetails
import pl.melrinex.productdetails_data.mapper.ProductDetailsMapper

class ProductDetailsUseCaseImpl @Inject constructor(
    private val productDetailsApi: ProductDetailsApi
) : ProductDetailsUseCase() {
    override fun run(params: String): Flow<DataState<ProductDetails>> {
        return flow {
            emit(DataState.Loading)
            // Runs only once a collector starts the flow, after Loading has been emitted, and each
            // new collection calls the API again.
            val result = productDetailsApi.getProductDetails(params)
            emit(
                DataState.Data(
                    data = ProductDetailsMapper.mapToTarget(result.productDetailsDto)
                )
            )
        }.catchEmitDataState()
    }
}
