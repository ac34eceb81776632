/*
 * Verifies an SMS code for a Google sign-in through the login API on the IO dispatcher, logs a
 * success event, then saves any returned tokens into the shared token store before returning the
 * response. The class is itself a suspend function from Param to the response, so callers invoke
 * it directly.
 */
package pl.melrinex.login_data.usecase.google

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.google.AuthGoogleSmsCodeVerifyBodyDto
import pl.melrinex.login_api.model.google.AuthGoogleSmsCodeVerifyDto

class AuthGoogleVerifySmsUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val tokenStore: TokenStore,
    private val analytics: Analytics,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (AuthGoogleVerifySmsUseCase.Param) -> AuthGoogleSmsCodeVerifyDto {

    data class Param(
        val googleToken: String,
        val phoneNumber: String,
        val phoneToken: String,
    )

    override suspend operator fun invoke(param: Param): AuthGoogleSmsCodeVerifyDto = withContext(ioDispatcher) {
        val data = loginApi.authGoogleVerifySms(
            AuthGoogleSmsCodeVerifyBodyDto(
                googleToken = param.googleToken,
                phone = param.phoneNumber,
                phoneToken = param.phoneToken
            )
        )

        /**
         * Reached only after the API call returns; if it throws, no event is logged and no tokens
         * are stored.
         */
        analytics.sendLog("logowanie_sukces", null)

        maybeStoreTokens(data)

        data
    }

    private fun maybeStoreTokens(data: AuthGoogleSmsCodeVerifyDto) {
        val pragmatistsToken = tokenStore.pragmatistsToken

        // The refresh token is written only when an access token came back, so a null access token
        // leaves both stored tokens untouched.
        data.accessToken?.let {
            pragmatistsToken.accessToken = it
            data.refreshToken?.let {
                pragmatistsToken.refreshToken = it
            }
        }
    }

}
