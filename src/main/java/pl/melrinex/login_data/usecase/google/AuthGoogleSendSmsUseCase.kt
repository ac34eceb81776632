/*
 * Requests an SMS code for Google sign-in: invoke gets a reCAPTCHA token for one fixed action,
 * builds the body from Param's Google token and phone number, and sends token, action and body
 * through LoginApi on the IO dispatcher.
 */
package pl.melrinex.login_data.usecase.google

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.base.recaptcha.RecaptchaProvider
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.google.AuthGoogleSmsCodeSendBodyDto
import pl.melrinex.login_data.recaptcha.LoginRecaptcha

class AuthGoogleSendSmsUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val recaptchaProvider: RecaptchaProvider,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (AuthGoogleSendSmsUseCase.Param) -> Unit {

    data class Param(
        val googleToken: String,
        val phoneNumber: String
    )

    override suspend operator fun invoke(param: Param) {
        /**
         * The same action string is used both to get the token and in the API call, so the two
         * always match.
         */
        val action = LoginRecaptcha.GOOGLE_PHONE_TOKEN_REQUEST.action
        withContext(ioDispatcher) {
            val recaptchaToken = recaptchaProvider.getTokenForAction(action)

            val body = AuthGoogleSmsCodeSendBodyDto(
                googleToken = param.googleToken,
                phone = param.phoneNumber
            )

            loginApi.authGoogleSendSms(recaptchaToken, action, body)
        }
    }
}
