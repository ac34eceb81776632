/*
 * Finds the latest e-mail code sent to an address through the UAT API, returning null in
 * production.
 */
package pl.melrinex.uat_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.base.env.Environment
import pl.melrinex.uat_api.UatApi

class UatEmailCodeUseCase @Inject constructor(
    private val uatApi: UatApi,
    private val environment: Environment,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (String) -> String? {

    override suspend fun invoke(email: String): String? {
        // In production no request is made at all.
        if (environment.isProd) return null

        return withContext(ioDispatcher) {
            // Example: newest content "Code 56789" gives "5678". Null when no message matches the
            // e-mail. maxByOrNull compares dateTime as text.
            uatApi.getUatEmailCodes()
                .filter { it.receiver == email }
                .maxByOrNull { it.dateTime }
                ?.content
                ?.filter { it.isDigit() }
                ?.take(4)
        }
    }
}
