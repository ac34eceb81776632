package pl.melrinex.login_data.usecase.apple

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
        val redirectUrl: String
    )

    /**
     * The request runs on the IO dispatcher.
     */
    override suspend operator fun invoke(): Result = withContext(ioDispatcher) {
        /**
         * The state comes from the environment's Apple config, so every call in one environment
         * sends the same value.
         */
        val dto = loginApi.authAppleLoginLink(
            state = environment.appleConfig.state
        )
        return@withContext Result(
            loginLink = dto.loginLink,
            redirectUrl = dto.redirectUrl
        )
    }
}
