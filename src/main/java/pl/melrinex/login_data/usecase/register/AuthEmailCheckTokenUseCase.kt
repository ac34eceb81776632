/*
 * Checks an e-mail verification code with the login API. The call runs on the injected IO
 * dispatcher, and the class itself is a suspend function taking Param, so callers invoke it
 * directly.
 */
package pl.melrinex.login_data.usecase.register

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.register.AuthEmailCheckTokenBodyDto

class AuthEmailCheckTokenUseCase @Inject constructor(
    private val loginApi: LoginApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (AuthEmailCheckTokenUseCase.Param) -> Unit {

    override suspend operator fun invoke(param: Param): Unit = withContext(ioDispatcher) {
        loginApi.authEmailCheckToken(
            AuthEmailCheckTokenBodyDto(
                email = param.email,
                token = param.code
            )
        )
    }

    /**
     * The code field is sent to the API as the token, paired with the e-mail it was issued for.
     */
    data class Param(val email: String, val code: String)
}
