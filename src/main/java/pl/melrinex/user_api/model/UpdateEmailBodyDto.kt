/*
 * Serializable request body carrying a single email string.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailBodyDto(
    val email: String
)
