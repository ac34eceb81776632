/*
 * Describes one shipping option; it counts as free delivery only when amount is exactly zero.
 */
package pl.melrinex.cart_data.domain

data class CartShipping(
    val amount: Double,
    val label: String,
    val selected: Double,
    val type: String,
    val value: String,
) {
    val isFreeDelivery: Boolean
        get() = amount == 0.0
}
