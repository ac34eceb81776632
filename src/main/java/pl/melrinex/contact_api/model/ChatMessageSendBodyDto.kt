/*
 * Serializable request body carrying only the text of a chat message.
 */
package pl.melrinex.contact_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageSendBodyDto(
    val body: String,
)
