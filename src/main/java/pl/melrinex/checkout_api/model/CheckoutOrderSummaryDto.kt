/*
 * Serializable order summary entry with no defaults, so decoding needs all five keys, including
 * gross_order_total.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutOrderSummaryDto(
    val amount: Double,
    val label: String,
    val type: String,
    val value: String,
    @SerialName("gross_order_total") val grossOrderTotal: Double,
)
