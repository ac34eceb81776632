/*
 * Asks the login API to send a verification token to an e-mail address, after first getting a
 * reCAPTCHA token for the e-mail token request action. Both steps run in order on the injected IO
 * dispatcher.
 */
package pl.melrinex.login_data.usecase.register

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.recaptcha.RecaptchaProvider
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.register.AuthEmailSendTokenBodyDto
import pl.melrinex.login_data.recaptcha.LoginRecaptcha

class AuthEmailSendTokenUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val recaptchaProvider: RecaptchaProvider,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (String) -> Unit {

    override suspend operator fun invoke(email: String) {
        // This one action string is used to fetch the reCAPTCHA token and is then sent with it, so
        // the API receives the token together with the action it was issued for.
        val action = LoginRecaptcha.EMAIL_TOKEN_REQUEST.action
        withContext<Unit>(ioDispatcher) {
            val response = recaptchaProvider.getTokenForAction(action)
            loginApi.authEmailSendToken(
                token = response, action = action, body = AuthEmailSendTokenBodyDto(
                    email = email
                )
            )
        }
    }
}
