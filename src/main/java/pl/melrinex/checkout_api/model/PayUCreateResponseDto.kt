/*
 * Serializable create-call response: a required status, plus optional redirect URI, order ID,
 * internal ID and blikData.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

/**
 * blikData has no default value, so by default rules decoding needs its key present, even as null.
 */
@Serializable
data class PayUCreateResponseDto(
    val status: PayUStatusDto,
    val redirectUri: String? = null,
    val orderId: String? = null,
    val internalId: String? = null,
    val blikData: PayUBlikDataDto?
)
