/*
 * Builds a domain chat message from a stored one. It creates one action handler per stored action,
 * passing the injected environment, and turns the direction string into a message type.
 */
package pl.melrinex.contact_data.mapper

import pl.melrinex.base.env.Environment
import pl.melrinex.contact_data.domain.ContactChatActionHandler
import pl.melrinex.contact_data.domain.ContactChatMessage
import pl.melrinex.contact_data.domain.ContactChatMessageType
import pl.melrinex.contact_data.model.ChatMessageDbModel
import pl.melrinex.core.mapper.ModelMapper

class ChatMessageMapper(private val environment: Environment) : ModelMapper<ChatMessageDbModel, ContactChatMessage> {
    override fun mapToTarget(model: ChatMessageDbModel): ContactChatMessage =
        with(model) {
            // Handlers keep the same order as the stored actions.
            val actionHandlers = actions.map { action ->
                ContactChatActionHandler.chatActionHandlerFactory(
                    action.title,
                    action.link,
                    environment
                )
            }
            // Direction is matched case-insensitively, so "Sent" and "SENT" both give SENT. Any
            // other string, empty included, throws, and that fails the whole mapping call.
            ContactChatMessage(
                body,
                dateTime,
                when (direction.lowercase()) {
                    "sent" -> ContactChatMessageType.SENT
                    "received" -> ContactChatMessageType.RECEIVED
                    else -> throw IllegalArgumentException("Unknown message type: $direction")
                },
                actionHandlers
            )
        }
}
