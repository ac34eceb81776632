/*
 * Outside production, reads the fake email list on the IO dispatcher and returns a code from the
 * newest message sent to the given address.
 */
package pl.melrinex.user_data.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.env.Environment
import pl.melrinex.user_api.UserApi

/**
 * FakeMail for DEVELOPER!!!
 */
class FakeEmailCodeUseCase @Inject constructor(
    private val userApi: UserApi,
    private val environment: Environment,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (String) -> String? {
    override suspend operator fun invoke(email: String): String? {
        // In production the request is skipped and the result is null.
        if (environment.isProd) return null
        return withContext(ioDispatcher) {
            val fakeEmail = userApi.getFakeEmailList()
                .filter { it.receiver == email }
                .maxByOrNull { it.dateTime }
            // Keeps digits only, then the first four, so "Code 1234, valid 5 min" yields "1234";
            // the result is null when no message matches.
            fakeEmail?.content?.filter { it.isDigit() }?.take(4)
        }
    }
}
