/*
 * Suspending use case that downloads chat messages from the API, maps the DTOs to database
 * entities with ChatMessageDbMapper, and inserts them through the DAO.
 */
package pl.melrinex.contact_data.usecase

import javax.inject.Inject
import pl.melrinex.contact_api.ContactApi
import pl.melrinex.contact_data.ContactDao
import pl.melrinex.contact_data.mapper.ChatMessageDbMapper
import pl.melrinex.core.usecase.SuspendUseCase

class FetchChatMessagesUseCase @Inject constructor(
    private val contactApi: ContactApi,
    private val contactDao: ContactDao,
) : SuspendUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        // A failing API call throws before anything is inserted, so the stored messages stay as
        // they were.
        contactApi.getChatMessages()
            .let { dtos -> ChatMessageDbMapper.mapToTargetList(dtos) }
            .let { messages -> contactDao.insertAllChatMessages(messages) }
    }
}
