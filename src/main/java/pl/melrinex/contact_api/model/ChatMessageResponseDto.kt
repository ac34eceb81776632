package pl.melrinex.contact_api.model

import kotlinx.serialization.Serializable
import pl.melrinex.core_api.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/**
 * No field has a default, so any missing key fails the whole decode.
 */
@Serializable
data class ChatMessageResponseDto(
    val actions: List<ChatMessageActionDto>,
    val body: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val dateTime: ZonedDateTime,
    val direction: String,
)
