/*
 * Binds the flow use case to a String parameter and to a stream of DataState-wrapped
 * ProductDetails results.
 */
package pl.melrinex.productdetails_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.productdetails_data.domain.ProductDetails

abstract class ProductDetailsUseCase : FlowUseCase<DataState<ProductDetails>, String>()
