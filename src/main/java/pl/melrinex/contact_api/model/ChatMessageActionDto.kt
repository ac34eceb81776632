package pl.melrinex.contact_api.model

import kotlinx.serialization.Serializable

/**
 * Both fields are required: an action without link or title fails decoding.
 */
@Serializable
data class ChatMessageActionDto(
    val link: String,
    val title: String,
)
