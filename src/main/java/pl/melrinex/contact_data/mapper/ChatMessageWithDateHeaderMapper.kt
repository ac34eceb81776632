/*
 * Inserts date header entries into a list of chat messages while keeping the messages' order. Each
 * message gets a header placed just before it unless an earlier header lies within the last hour
 * before it.
 */
package pl.melrinex.contact_data.mapper

import pl.melrinex.contact_data.domain.ContactChatMessage
import pl.melrinex.contact_data.domain.ContactChatMessageType
import pl.melrinex.contact_data.domain.dateContactChatMessage
import pl.melrinex.core.mapper.ModelMapper

object ChatMessageWithDateHeaderMapper : ModelMapper<List<ContactChatMessage>, List<ContactChatMessage>> {

    private const val MESSAGE_HOUR_SPAN = 1L
    override fun mapToTarget(model: List<ContactChatMessage>): List<ContactChatMessage> {
        // Rebuilt with + at each step, so every append creates a new list.
        var messagesWithDateHeaders: List<ContactChatMessage> = emptyList()

        model.forEach { message ->
            val dateHeader = message.dateContactChatMessage

            // A new date header is added only when no existing one is later than an hour before this one
            if (messagesWithDateHeaders
                .filter { it.type == ContactChatMessageType.DATE }
                .none {
                    // Example: a header exists at 10:00. A message at 10:30 gives 09:30, which is
                    // before 10:00, so no header is added. A message at 11:30 gives 10:30, which
                    // is not before 10:00, so an 11:30 header is added.
                    dateHeader.zonedDateTime.minusHours(MESSAGE_HOUR_SPAN).isBefore(it.zonedDateTime)
                }
            ) {
                messagesWithDateHeaders = messagesWithDateHeaders + dateHeader
            }

            messagesWithDateHeaders = messagesWithDateHeaders + message
        }

        return messagesWithDateHeaders
    }
}
