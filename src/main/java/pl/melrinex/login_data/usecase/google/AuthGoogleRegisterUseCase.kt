/*
 * Registers a new account from Google sign-in data. It maps Param into a register body and sends
 * it to the login API on the IO dispatcher. After a successful response it logs a registration
 * success event and stores the returned access and refresh tokens. If the API call throws, neither
 * the log nor the token write happens.
 */
package pl.melrinex.login_data.usecase.google

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.google.AuthGoogleRegisterBodyDto
import pl.melrinex.user_api.model.UpdateBirthdayBodyDto
import pl.melrinex.user_data.domain.UserBirthday
import pl.melrinex.user_data.domain.UserMarketingConsent
import pl.melrinex.user_data.domain.UserSex
import pl.melrinex.user_data.mapper.MarketingConsentMapper

class AuthGoogleRegisterUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val analytics: Analytics,
    private val tokenStore: TokenStore,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (AuthGoogleRegisterUseCase.Param) -> Unit {
    override suspend operator fun invoke(param: Param) {
        withContext(ioDispatcher) {
            // The enum constant's name is sent as sex, so renaming a UserSex constant changes the
            // value the API receives; each consent is converted through MarketingConsentMapper,
            // and an empty list is sent as empty.
            val authorizationResponse = loginApi.authGoogleCreateAccount(
                AuthGoogleRegisterBodyDto(
                    firstName = param.firstName,
                    lastName = param.lastName,
                    sex = param.sex.name,
                    googleToken = param.googleToken,
                    phone = param.phoneNumber,
                    phoneToken = param.phoneToken,
                    marketingConsents = param.marketingConsents.map(MarketingConsentMapper::mapFromTarget),
                    birthday = param.userBirthday?.run {
                        // run reads day and month from the UserBirthday receiver; when
                        // userBirthday is null this block is skipped and birthday is sent as null.
                        UpdateBirthdayBodyDto(
                            day = day,
                            month = month
                        )
                    }
                )
            )
            // Logged only after account creation returned a response.
            analytics.sendLog("rejestracja_sukces", null)
            // Tokens are written last, so earlier failures leave the previously stored tokens
            // untouched.
            tokenStore.pragmatistsToken.apply {
                accessToken = authorizationResponse.accessToken
                refreshToken = authorizationResponse.refreshToken
            }
            authorizationResponse
        }
    }

    /**
     * Birthday and consents default to null and an empty list, so callers without them can omit
     * both.
     */
    data class Param(
        val firstName: String,
        val lastName: String,
        val sex: UserSex,
        val googleToken: String,
        val phoneNumber: String,
        val phoneToken: String,
        val userBirthday: UserBirthday? = null,
        val marketingConsents: List<UserMarketingConsent> = emptyList(),
    )
}
