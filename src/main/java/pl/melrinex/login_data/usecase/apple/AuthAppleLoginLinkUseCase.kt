/*
 * Starts an Apple sign-in by asking LoginApi for a login link tied to a newly generated state. It
 * returns that state with the link and redirect URL, so the caller can later pass it as sentState
 * to AuthAppleIdentifyUseCase.
 */
package pl.melrinex.login_data.usecase.apple

import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.base.env.Environment
import pl.melrinex.login_api.LoginApi

class AuthAppleLoginLinkUseCase @Inject constructor(
    private val loginApi: LoginApi,
    @Named("IO")
    private val ioDispatcher: CoroutineDispatcher,
    private val environment: Environment
) : suspend () -> AuthAppleLoginLinkUseCase.Result {
    data class Result(
        val loginLink: String,
        val redirectUrl: String,
        val state: String
    )

    override suspend operator fun invoke(): Result = withContext(ioDispatcher) {
        /**
         * A fresh, unpredictable state for every call; Apple's answer must carry it back.
         */
        val state = UUID.randomUUID().toString()
        val dto = loginApi.authAppleLoginLink(
            state = state
        )
        /**
         * The state comes from the local UUID, not from the response, so it is exactly the value
         * the identify step checks.
         */
        return@withContext Result(
            loginLink = dto.loginLink,
            redirectUrl = dto.redirectUrl,
            state = state
        )
    }
}
