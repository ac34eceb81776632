/*
 * Flow use case that watches the stored chat messages and, on each emission, maps them to domain
 * messages using the environment, adds date headers and puts a fixed first message in front.
 */
package pl.melrinex.contact_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.melrinex.base.env.Environment
import pl.melrinex.contact_data.ContactDao
import pl.melrinex.contact_data.domain.ContactChatMessage
import pl.melrinex.contact_data.domain.firstContactChatMessage
import pl.melrinex.contact_data.mapper.ChatMessageMapper
import pl.melrinex.contact_data.mapper.ChatMessageWithDateHeaderMapper
import pl.melrinex.core.usecase.FlowUseCase

class GetChatMessagesUseCase @Inject constructor(
    private val contactDao: ContactDao,
    private val environment: Environment,
) : FlowUseCase<List<ContactChatMessage>, Unit>() {

    /**
     * The fixed firstContactChatMessage is added after the header pass, so it gets no date header,
     * and an empty table still emits a one-item list.
     */
    override fun run(params: Unit): Flow<List<ContactChatMessage>> = contactDao.getChatMessagesFlow()
        .map { messages -> ChatMessageMapper(environment).mapToTargetList(messages) }
        .map { messages -> ChatMessageWithDateHeaderMapper.mapToTarget(messages) }
        .map { messages -> listOf(firstContactChatMessage) + messages }
}
