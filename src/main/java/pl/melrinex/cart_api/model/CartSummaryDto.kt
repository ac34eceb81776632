/*
 * Serializable cart summary record in which every field is required on decoding, and
 * grossOrderTotal maps to the JSON key gross_order_total.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartSummaryDto(
    val amount: Double,
    val label: String,
    val products: Double,
    val type: String,
    val value: String,
    @SerialName("gross_order_total")
    val grossOrderTotal: Double,
)
