package pl.melrinex.contact_api.model

import kotlinx.serialization.Serializable

/**
 * hasUnread is required; a reply lacking it fails decoding.
 */
@Serializable
data class ChatMessageInfoResponseDto(
    val hasUnread: Boolean
)
