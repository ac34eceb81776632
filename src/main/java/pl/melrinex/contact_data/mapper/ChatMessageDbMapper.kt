/*
 * Converts chat messages in both directions between the API response form and the stored form. The
 * nested private mapper converts each message's actions, and the outer mapper calls it through its
 * list methods. The stored id is rebuilt from the message body, so the API side never needs to
 * supply one.
 */
package pl.melrinex.contact_data.mapper

import pl.melrinex.contact_api.model.ChatMessageActionDto
import pl.melrinex.contact_api.model.ChatMessageResponseDto
import pl.melrinex.contact_data.model.ChatMessageActionDbModel
import pl.melrinex.contact_data.model.ChatMessageDbModel
import pl.melrinex.core.mapper.BiModelMapper

object ChatMessageDbMapper : BiModelMapper<ChatMessageResponseDto, ChatMessageDbModel> {
    /**
     * The stored id is dropped here, so mapping a stored message out and back in yields an id
     * equal to its body.
     */
    override fun mapFromTarget(model: ChatMessageDbModel): ChatMessageResponseDto =
        with(model) {
            ChatMessageResponseDto(
                actions = ChatMessageActionDbMapper.mapFromTargetList(model.actions),
                body = body,
                dateTime = dateTime,
                direction = direction
            )
        }

    /**
     * As a result, two messages with equal bodies map to equal ids.
     */
    override fun mapToTarget(model: ChatMessageResponseDto): ChatMessageDbModel =
        with(model) {
            // The response carries no id, so the body doubles as the id
            ChatMessageDbModel(
                actions = ChatMessageActionDbMapper.mapToTargetList(actions),
                body = body,
                id = body,
                dateTime = dateTime,
                direction = direction
            )
        }

    /**
     * Copies link and title field by field, and is reachable only from the outer mapper.
     */
    private object ChatMessageActionDbMapper : BiModelMapper<ChatMessageActionDto, ChatMessageActionDbModel> {
        override fun mapFromTarget(model: ChatMessageActionDbModel): ChatMessageActionDto =
            with(model) {
                ChatMessageActionDto(
                    link = link,
                    title = title
                )
            }

        override fun mapToTarget(model: ChatMessageActionDto): ChatMessageActionDbModel =
            with(model) {
                ChatMessageActionDbModel(
                    link = link,
                    title = title
                )
            }
    }
}
