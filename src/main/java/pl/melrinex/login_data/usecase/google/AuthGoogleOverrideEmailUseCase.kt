/*
 * Changes the account email through Google sign-in. It sends the Google token, phone number, phone
 * token and an override flag to the login API on the IO dispatcher. It then logs a success
 * analytics event and saves the returned access and refresh tokens. The class is itself a suspend
 * function of Param, so callers invoke it directly.
 */
package pl.melrinex.login_data.usecase.google

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.google.AuthGoogleChangeEmailBodyDto

class AuthGoogleOverrideEmailUseCase @Inject constructor(
    private val loginApi: LoginApi,
    @ApplicationContext private val context: Context,
    private val tokenStore: TokenStore,
    private val analytics: Analytics,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (AuthGoogleOverrideEmailUseCase.Param) -> Unit {
    /**
     * Runs on the injected IO dispatcher so the network call and token writes stay off the
     * caller's thread; the response is kept only for its tokens.
     */
    override suspend operator fun invoke(param: Param): Unit = withContext(ioDispatcher) {
        val authorizationResponse = loginApi.authGoogleChangeEmail(
            AuthGoogleChangeEmailBodyDto(
                googleToken = param.googleToken,
                phone = param.phoneNumber,
                phoneToken = param.phoneToken,
                shouldChangeEmail = param.shouldOverrideEmail
            )
        )
        // Reached only if the API call returned without throwing, so a failed call logs nothing
        // and leaves stored tokens unchanged.
        analytics.sendLog("logowanie_sukces", null)
        tokenStore.pragmatistsToken.apply {
            accessToken = authorizationResponse.accessToken
            refreshToken = authorizationResponse.refreshToken
        }
    }

    /**
     * shouldOverrideEmail is sent to the API as shouldChangeEmail.
     */
    data class Param(
        val googleToken: String,
        val phoneNumber: String,
        val phoneToken: String,
        val shouldOverrideEmail: Boolean,
    )
}
