/*
 * Serializable request body carrying a single comment message string.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutCommentBodyDto(
    val message: String
)
