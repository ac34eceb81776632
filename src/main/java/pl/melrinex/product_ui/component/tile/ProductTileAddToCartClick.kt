/*
 * Wraps one product and its add-to-cart callback as a no-argument click handler that passes that
 * product on each call.
 */
package pl.melrinex.product_ui.component.tile

import pl.melrinex.product_data.domain.Product

internal class ProductTileAddToCartClick(
    private val onAddToCartClick: (Product) -> Unit,
    private val product: Product
) : (() -> Unit) {
    override fun invoke() {
        onAddToCartClick(product)
    }
}
