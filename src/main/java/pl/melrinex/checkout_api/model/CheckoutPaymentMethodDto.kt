/*
 * Serializable payment method record holding a numeric id, a name and a type string.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutPaymentMethodDto(
    val id: Int,
    val name: String,
    val type: String
)
