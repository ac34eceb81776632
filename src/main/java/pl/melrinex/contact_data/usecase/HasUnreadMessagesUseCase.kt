/*
 * Suspending use case that asks the API for chat message info and returns only its hasUnread flag.
 */
package pl.melrinex.contact_data.usecase

import javax.inject.Inject
import pl.melrinex.contact_api.ContactApi
import pl.melrinex.core.usecase.SuspendUseCase

class HasUnreadMessagesUseCase @Inject constructor(
    private val contactApi: ContactApi
) : SuspendUseCase<Boolean, Unit>() {
    override suspend fun run(params: Unit): Boolean = contactApi.getChatMessagesInfo().hasUnread
}
