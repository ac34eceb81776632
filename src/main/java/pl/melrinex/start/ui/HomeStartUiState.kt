/*
 * Immutable screen snapshot; every field has a default, so HomeStartUiState() is a valid initial
 * state.
 */
package pl.melrinex.start.ui

import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.config.brand.domain.BrandModules
import pl.melrinex.product_data.domain.ProductPagingParams
import pl.melrinex.start.start_data.usecase.StartUseCase

data class HomeStartUiState(
    val startData: StartUseCase.StartResult? = null,
    val counter: CounterUseCase.Data = CounterUseCase.Data(),
    val brandModules: BrandModules = BrandModules.EMPTY,
    val listingParams: ProductPagingParams = ProductPagingParams(),
    val isLoggedIn: Boolean = false,
)
