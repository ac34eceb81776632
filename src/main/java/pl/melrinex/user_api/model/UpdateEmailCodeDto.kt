/*
 * Holds a single token string in a data class that kotlinx.serialization can encode and decode.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailCodeDto(
    val token: String
)
