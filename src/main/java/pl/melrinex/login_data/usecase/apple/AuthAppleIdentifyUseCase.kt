/*
 * Turns an encrypted Apple sign-in answer into a backend identification call. On the IO
 * dispatcher, invoke decrypts the payload with the key from AuthenticasSecretumUseCase and reads
 * the code, id_token and state claims. It refuses the answer unless its state equals the one this
 * sign-in sent, then posts the three values to LoginApi and merges the backend's account flags
 * with them into a Result.
 */
package pl.melrinex.login_data.usecase.apple

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import pl.melrinex.core.util.JwtUtil
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.apple.AuthAppleIdentifyBodyDto
import pl.melrinex.login_data.usecase.AuthenticasSecretumUseCase

class AuthAppleIdentifyUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val authenticasSecretumUseCase: AuthenticasSecretumUseCase,
    private val json: Json,
    @Named("IO")
    private val ioDispatcher: CoroutineDispatcher
) : suspend (AuthAppleIdentifyUseCase.Param) -> AuthAppleIdentifyUseCase.Result {
    /**
     * params is the encrypted payload handed to JwtUtil.decrypt; sentState is compared with its
     * state claim.
     */
    data class Param(
        val params: String,
        val sentState: String
    )

    data class Result(
        val hasLoyaltyAccount: Boolean,
        val hasSocialLogin: Boolean,
        val isNewUser: Boolean,
        val code: String,
        val idToken: String,
        val state: String,
    )

    override suspend operator fun invoke(
        param: Param
    ): Result = withContext(ioDispatcher) {
        val decodedJWT = JwtUtil.decrypt(param.params, authenticasSecretumUseCase())
        // All claims are read before any of them is required to be present
        val code = decodedJWT.getStringClaim("code")
        val idToken = decodedJWT.getStringClaim("id_token")
        val state = decodedJWT.getStringClaim("state")
        // An answer without the state this sign-in sent is forged or replayed, and is refused here
        check(state == param.sentState) { "Apple sign-in state does not match" }
        /**
         * The check above leaves state non-null, so only a missing code or id_token can throw
         * here, as a NullPointerException.
         */
        val dto = AuthAppleIdentifyBodyDto(
            code = code!!,
            idToken = idToken!!,
            state = state!!
        )

        val response = loginApi.authAppleIdentify(
            body = dto,
        )
        /**
         * The returned code, token and state are the verified claims, not fields of the response.
         */
        return@withContext Result(
            hasLoyaltyAccount = response.hasLoyaltyAccount,
            hasSocialLogin = response.hasSocialLogin,
            isNewUser = response.isNewUser,
            code = dto.code,
            idToken = dto.idToken,
            state = dto.state
        )
    }

}
