/*
 * Suspending use case that calls the API's markAsRead and hands back the raw Retrofit Response,
 * leaving status checks to the caller.
 */
package pl.melrinex.contact_data.usecase

import javax.inject.Inject
import pl.melrinex.contact_api.ContactApi
import pl.melrinex.core.usecase.SuspendUseCase
import retrofit2.Response

class MarkAsReadUseCase @Inject constructor(
    private val contactApi: ContactApi,
) : SuspendUseCase<Response<Unit>, Unit>() {
    override suspend fun run(params: Unit): Response<Unit> = contactApi.markAsRead()
}
