/*
 * Implements a suspending function type that wraps the e-mail in IdentifyBodyDto and calls
 * LoginApi.identify, so callers invoke it like a function from any coroutine.
 */
package pl.melrinex.login_data.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.IdentifyBodyDto
import pl.melrinex.login_api.model.IdentifyResponseDto

/**
 * Asks the server whether the e-mail belongs to a known user, which decides between the login and
 * the registration flow. Errors reach the caller.
 */
class IdentifyUseCase @Inject constructor(
    private val loginApi: LoginApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (String) -> IdentifyResponseDto {

    /**
     * withContext moves the request onto the injected IO dispatcher and resumes the caller on its
     * own context with the response.
     */
    override suspend operator fun invoke(email: String): IdentifyResponseDto = withContext(ioDispatcher) {
        loginApi.identify(IdentifyBodyDto(email = email))
    }
}
