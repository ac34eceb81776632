/*
 * Requests an SMS code for Apple sign-in. invoke builds a body from Param's phone number, code and
 * ID token and serializes it to a JSON string. It passes that string and a secret from
 * authenticasSecretumUseCase to HmacUtil to get a token, then sends the string and the token
 * together through loginApi.
 */
package pl.melrinex.login_data.usecase.apple

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import pl.melrinex.core.util.HmacUtil
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.apple.AuthAppleSmsCodeSendBodyDto
import pl.melrinex.login_api.model.apple.AuthAppleSmsCodeSendHmacBodyDto
import pl.melrinex.login_data.usecase.AuthenticasSecretumUseCase

class AuthAppleSendSmsUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val authenticasSecretumUseCase: AuthenticasSecretumUseCase,
    private val json: Json,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        param: Param
    ): Unit = withContext(ioDispatcher) {
        val authAppleSmsCodeSendBody = AuthAppleSmsCodeSendBodyDto(
            phone = param.phoneNumber,
            code = param.code,
            idToken = param.idToken
        )
        val encoded = json.encodeToString(authAppleSmsCodeSendBody)
        // The token is computed over the very string placed in body, so both describe the same
        // encoded text.
        val body = AuthAppleSmsCodeSendHmacBodyDto(
            body = encoded,
            hmacToken = HmacUtil.convertToHmacSHA256(
                data = encoded,
                secret = authenticasSecretumUseCase()
            )
        )

        loginApi.authAppleSendSms(body)
    }

    data class Param(
        val code: String,
        val idToken: String,
        val phoneNumber: String,
    )
}
