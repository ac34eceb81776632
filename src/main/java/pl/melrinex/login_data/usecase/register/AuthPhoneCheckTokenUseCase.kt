/*
 * Checks a phone verification token for a user identified by e-mail and phone number, and returns
 * the login API's response DTO. The call runs on the injected IO dispatcher, and the class can be
 * invoked as a suspend function taking Param.
 */
package pl.melrinex.login_data.usecase.register

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.register.AuthPhoneCheckTokenBodyDto
import pl.melrinex.login_api.model.register.AuthPhoneCheckTokenDto

class AuthPhoneCheckTokenUseCase @Inject constructor(
    private val loginApi: LoginApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (AuthPhoneCheckTokenUseCase.Param) -> AuthPhoneCheckTokenDto {

    override suspend operator fun invoke(param: Param): AuthPhoneCheckTokenDto = withContext(ioDispatcher) {
        // The request body carries email, phone and phoneToken, with phoneToken sent as the token
        // field, and the API result is returned unchanged as this method's result.
        loginApi.authPhoneSendToken(
            AuthPhoneCheckTokenBodyDto(
                email = param.email,
                phone = param.phone,
                token = param.phoneToken,
            )
        )
    }

    data class Param(val email: String, val phone: String, val phoneToken: String)
}
