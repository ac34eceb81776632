/*
 * Verifies an SMS code in the Apple sign-in flow by sending a signed request to the login API. The
 * use case is itself a suspend function type, so callers simply invoke it with a Param. It
 * switches to the IO dispatcher, encodes the request body to JSON, signs that string with a key
 * from AuthenticasSecretumUseCase, and returns the API's AuthAppleSmsCodeVerifyDto.
 */
package pl.melrinex.login_data.usecase.apple

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.core.util.HmacUtil
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.apple.AuthAppleSmsCodeVerifyBodyDto
import pl.melrinex.login_api.model.apple.AuthAppleSmsCodeVerifyDto
import pl.melrinex.login_api.model.apple.AuthAppleSmsCodeVerifyHmacBodyDto
import pl.melrinex.login_data.usecase.AuthenticasSecretumUseCase

class AuthAppleVerifySmsUseCase @Inject constructor(
    private val loginApi: LoginApi,
    @ApplicationContext private val context: Context,
    private val tokenStore: TokenStore,
    private val analytics: Analytics,
    private val authenticasSecretumUseCase: AuthenticasSecretumUseCase,
    private val json: Json,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (AuthAppleVerifySmsUseCase.Param) -> AuthAppleSmsCodeVerifyDto {
   data class Param(
       val code: String,
       val idToken: String,
       val state: String,
       val phoneNumber: String,
       val phoneToken: String
   )

    /**
     * Runs the whole request on ioDispatcher; errors from encoding, the secret lookup or the API
     * call propagate to the caller.
     */
    override suspend operator fun invoke(param: Param): AuthAppleSmsCodeVerifyDto =
        withContext(ioDispatcher) {
            val body = AuthAppleSmsCodeVerifyBodyDto(param.phoneToken, param.phoneNumber, param.code, param.idToken)
            /**
             * Encoded once and reused, because the signature must match the exact string sent;
             * encoding again could yield different bytes.
             */
            val bodyStr = json.encodeToString(body)
            // The serialized body is sent together with its HMAC-SHA256 signature
            loginApi.authAppleVerifySms(
                AuthAppleSmsCodeVerifyHmacBodyDto(
                    bodyStr,
                    HmacUtil.convertToHmacSHA256(
                        bodyStr,
                        authenticasSecretumUseCase()
                    )
                )
            )
        }
}
