/*
 * Carries one card token record of string fields and a preferred flag for kotlinx serialization.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PayuCardToken(
    val brandImageUrl: String,
    val cardBrand: String,
    val cardExpirationMonth: String,
    val cardExpirationYear: String,
    val cardNumberMasked: String,
    val preferred: Boolean,
    val status: String,
    val value: String
)
