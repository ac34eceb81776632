/*
 * Logs a user in with email or phone plus password through the login API on the IO dispatcher,
 * sends a success event, and writes the returned tokens into the shared token store. The class is
 * itself a suspend function from Param to the response.
 */
package pl.melrinex.login_data.usecase.login

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.login.AuthLoginBodyDto
import pl.melrinex.login_api.model.login.AuthLoginDto

class AuthLoginUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val tokenStore: TokenStore,
    private val analytics: Analytics,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (AuthLoginUseCase.Param) -> AuthLoginDto {

    /**
     * Both subtypes carry the password, so the request always has one, and exactly one of email or
     * phone is set.
     */
    sealed interface Param {
        val password: String

        data class Email(val email: String, override val password: String) : Param
        data class Phone(val phoneNumber: String, override val password: String) : Param
    }

    override suspend operator fun invoke(param: Param): AuthLoginDto = withContext(ioDispatcher) {
        // The Param subtype decides which field is sent: Email fills email and leaves phone
        // null, Phone does the reverse.
        val data = loginApi.authLogin(
            AuthLoginBodyDto(
                email = (param as? Param.Email)?.email,
                phone = (param as? Param.Phone)?.phoneNumber,
                password = param.password
            )
        )

        analytics.sendLog("logowanie_sukces", null)

        // Both stored tokens are overwritten with whatever the response holds, unlike the Google
        // SMS flow, which keeps old values when a token is missing.
        tokenStore.pragmatistsToken.apply {
            accessToken = data.accessToken
            refreshToken = data.refreshToken
        }
        data
    }

}
