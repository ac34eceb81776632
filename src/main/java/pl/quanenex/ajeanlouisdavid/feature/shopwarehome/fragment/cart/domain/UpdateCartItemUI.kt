/*
 * Pairs a product id with the quantity it should be updated to.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain

data class UpdateCartItemUI(
    val productId: String,
    val quantity: Int
)
