/*
 * Favorite-toggle handler for a tile that stores the new favorite flag in a Compose state and then
 * reports the product to the caller's callback.
 */
package pl.melrinex.product_ui.component.tile

import androidx.compose.runtime.MutableState
import pl.melrinex.product_data.domain.Product

internal class ProductTileFavoriteToggle(
    private val onFavoriteClick: (Product) -> Unit,
    private val product: Product,
    private val isFavoriteState: MutableState<Boolean>
) : ((Boolean) -> Unit) {
    override fun invoke(setFavorite: Boolean) {
        // Updates the tile's local favorite state before notifying the caller
        isFavoriteState.value = setFavorite
        // The callback gets only the product, so a caller that needs the new flag has to read it
        // from the shared state.
        onFavoriteClick(product)

    }
}
