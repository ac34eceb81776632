package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

/**
 * Non-null with no default, so decoding fails when zenvoto is missing or null.
 */
@Serializable
data class IdentifiersResponseDto(
    val zenvoto: String,
)
