/*
 * Serializable error payload carrying a numeric code, a list of messages and a success flag.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderErrorResponseDto(
    val code: Int,
    val messages: List<String>,
    val success: Boolean
)
