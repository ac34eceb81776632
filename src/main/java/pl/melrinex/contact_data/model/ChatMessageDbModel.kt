/*
 * A stored chat message. Direction stays a raw string until it is mapped into the domain model.
 */
package pl.melrinex.contact_data.model

import java.time.ZonedDateTime

data class ChatMessageDbModel(
    val id: String,
    val actions: List<ChatMessageActionDbModel>,
    val body: String,
    val dateTime: ZonedDateTime,
    val direction: String
)
