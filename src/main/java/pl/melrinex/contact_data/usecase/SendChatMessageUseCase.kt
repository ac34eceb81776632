/*
 * Suspending use case that wraps the given message text in a ChatMessageSendBodyDto and sends it
 * through the API.
 */
package pl.melrinex.contact_data.usecase

import javax.inject.Inject
import pl.melrinex.contact_api.ContactApi
import pl.melrinex.contact_api.model.ChatMessageSendBodyDto
import pl.melrinex.core.usecase.SuspendUseCase

class SendChatMessageUseCase @Inject constructor(
    private val contactApi: ContactApi,
) : SuspendUseCase<Unit, String>() {

    /**
     * Whatever sendChatMessage returns is dropped, so callers learn of a failure only if it
     * throws.
     */
    override suspend fun run(params: String) {
        ChatMessageSendBodyDto(params)
            .let { body -> contactApi.sendChatMessage(body) }
    }
}
