/*
 * Signs the user in with a Google token. On the IO dispatcher it posts the token to the login API,
 * logs a success event, then saves the returned access and refresh tokens to tokenStore.
 */
package pl.melrinex.login_data.usecase.google

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.google.AuthGoogleBodyDto

class AuthGoogleLoginUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val tokenStore: TokenStore,
    private val analytics: Analytics,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (String) -> Unit {
    override suspend operator fun invoke(param: String) {
        withContext(ioDispatcher) {
            // Logging and token storage run only if the call returns normally; an error skips both
            // and reaches the caller.
            loginApi.authGoogleLogin(AuthGoogleBodyDto(param)).also {
                analytics.sendLog("logowanie_sukces", null)
                with(tokenStore.pragmatistsToken) {
                    accessToken = it.accessToken
                    refreshToken = it.refreshToken
                }
            }
        }
    }
}
