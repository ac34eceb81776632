/*
 * Wraps the view model's favorite toggle as a (Product) -> Unit object, so a screen can take it as
 * a plain callback.
 */
package pl.melrinex.shopping_ui.ui.screen

import pl.melrinex.product_data.domain.Product
import pl.melrinex.shopping_ui.ui.HomeShoppingMenuViewModel

internal class FlipFavoriteFunction(
    private val viewModel: HomeShoppingMenuViewModel
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        viewModel.flipProductFavoriteState(product)
    }
}
