/*
 * Adapts the view model's favorite toggle into a callback that hands each Product it gets straight
 * to flipProductFavoriteState.
 */
package pl.melrinex.shopping_ui.ui.screen

import pl.melrinex.product_data.domain.Product
import pl.melrinex.shopping_ui.ui.HomeShoppingMenuViewModel

internal class FlipFavoriteFunction2(
    private val viewModel: HomeShoppingMenuViewModel
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        viewModel.flipProductFavoriteState(product)
    }
}
