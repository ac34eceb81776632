/*
 * Serializable payment status; only statusDesc lacks a default, so decoding requires its key,
 * though its value may be null.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PayUStatusDto(
    val statusCode: PayuPaymentStatus? = null,
    val codeLiteral: String? = null,
    val statusDesc: String?
)
