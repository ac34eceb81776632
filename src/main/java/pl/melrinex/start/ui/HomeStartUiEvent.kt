/*
 * Closed set of actions the home start screen can emit, each a data class carrying the payload it
 * needs.
 */
package pl.melrinex.start.ui

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductPagingParams

/**
 * Being sealed lets a when over these events be exhaustive without an else branch.
 */
sealed interface HomeStartUiEvent {
    data class Navigate(val destination: NavDestination) : HomeStartUiEvent
    data class UpdateListingParams(val params: ProductPagingParams) : HomeStartUiEvent
    data class FlipFavorite(val product: Product) : HomeStartUiEvent
}
