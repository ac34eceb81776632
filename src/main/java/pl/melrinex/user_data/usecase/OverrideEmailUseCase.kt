/*
 * Asks the API to replace the user's email with a new address, sent together with its email token,
 * and returns Unit when the request completes.
 */
package pl.melrinex.user_data.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.user_api.UserApi
import pl.melrinex.user_api.model.OverrideEmailBodyDto

class OverrideEmailUseCase @Inject constructor(
    private val userApi: UserApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (OverrideEmailUseCase.Param) -> Unit {

    override suspend operator fun invoke(param: Param) {
        // The request runs on the injected IO dispatcher, and any exception from overrideUserEmail
        // propagates to the caller.
        withContext(ioDispatcher) {
            val overrideEmailBodyDto = OverrideEmailBodyDto(
                email = param.email,
                token = param.emailToken
            )

            userApi.overrideUserEmail(overrideEmailBodyDto)
        }
    }

    /**
     * Both fields go unchanged into OverrideEmailBodyDto: email as email, emailToken as token.
     */
    data class Param(
        val email: String,
        val emailToken: String
    )
}
