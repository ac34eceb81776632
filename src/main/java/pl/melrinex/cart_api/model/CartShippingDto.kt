/*
 * Kotlinx-serializable cart shipping entry whose JSON keys match the property names exactly.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.Serializable

@Serializable
data class CartShippingDto(
    val amount: Double,
    val label: String,
    val selected: Double,
    val type: String,
    val value: String,
)
