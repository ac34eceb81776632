/*
 * Holds summary figures for the cart, with no derived values.
 */
package pl.melrinex.cart_data.domain

data class CartSummary(
    val amount: Double,
    val label: String,
    val products: Double,
    val type: String,
    val value: String,
    val grossOrderTotal: Double,
)
