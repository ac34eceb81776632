/*
 * Signs a user in with Apple credentials. The four Param fields go to the backend in a single call
 * on the IO dispatcher. After that call succeeds, a success event is logged and the returned
 * access and refresh tokens are written into the token store, and then the response is returned.
 * Callers use the instance directly as a suspend function.
 */
package pl.melrinex.login_data.usecase.apple

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.apple.AuthAppleLoginBodyDto
import pl.melrinex.login_api.model.apple.AuthAppleLoginDto

class AuthAppleLoginUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val tokenStore: TokenStore,
    private val analytics: Analytics,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (AuthAppleLoginUseCase.Param) -> AuthAppleLoginDto {

    data class Param(
        val code: String,
        val idToken: String,
        val state: String,
        val shouldValidateEmailForOverride: Boolean,
    )

    /**
     * withContext runs the network call and the token writes off the caller's dispatcher. If
     * authAppleLogin throws, the exception reaches the caller and neither the log nor the token
     * writes happen.
     */
    override suspend fun invoke(param: Param): AuthAppleLoginDto = withContext(ioDispatcher) {
        val resp = loginApi.authAppleLogin(
            AuthAppleLoginBodyDto(
                param.code,
                param.idToken,
                param.state,
                param.shouldValidateEmailForOverride,
            )
        )

        analytics.sendLog("logowanie_sukces", null)

        // Store the session tokens returned by the backend
        val pragmatistsToken = tokenStore.pragmatistsToken
        pragmatistsToken.accessToken = resp.accessToken
        pragmatistsToken.refreshToken = resp.refreshToken

        resp
    }
}
