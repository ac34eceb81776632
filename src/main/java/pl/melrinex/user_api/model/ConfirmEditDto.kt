/*
 * Serializable request body carrying the token that confirmEdit posts.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmEditDto(
    val token: String
)
