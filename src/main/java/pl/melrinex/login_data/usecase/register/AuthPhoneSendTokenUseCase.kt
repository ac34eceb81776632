/*
 * Requests a phone verification token for registration. The call first switches to the IO
 * dispatcher, fetches a reCAPTCHA token for the phone-token action, and then posts the email and
 * phone to the login API together with that token and the action name. Any exception is passed on
 * to the caller.
 */
package pl.melrinex.login_data.usecase.register

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.recaptcha.RecaptchaProvider
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.register.AuthPhoneSendTokenBodyDto
import pl.melrinex.login_data.recaptcha.LoginRecaptcha

class AuthPhoneSendTokenUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val recaptchaProvider: RecaptchaProvider,
    @param:Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (AuthPhoneSendTokenUseCase.Param) -> Unit {

    data class Param(
        val email: String,
        val phone: String
    )

    override suspend operator fun invoke(param: Param) {
        /**
         * The action is read once, so the reCAPTCHA token and the API request always carry the
         * same action name.
         */
        val action = LoginRecaptcha.PHONE_TOKEN_REQUEST.action
        withContext(ioDispatcher) {
            val recaptchaToken = recaptchaProvider.getTokenForAction(action)
            val body = AuthPhoneSendTokenBodyDto(
                email = param.email,
                phone = param.phone
            )
            // Whatever the API call returns is discarded, because invoke returns Unit.
            loginApi.authPhoneSendToken(
                token = recaptchaToken,
                action = action,
                body = body
            )
        }
    }
}
