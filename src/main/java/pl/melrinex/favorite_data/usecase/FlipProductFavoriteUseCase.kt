/*
 * Contract for toggling a product's favorite state, returning a flow.
 */
package pl.melrinex.favorite_data.usecase

import kotlinx.coroutines.flow.Flow
import pl.melrinex.product_data.domain.Product

abstract class FlipProductFavoriteUseCase : (Product) -> Flow<Unit>
