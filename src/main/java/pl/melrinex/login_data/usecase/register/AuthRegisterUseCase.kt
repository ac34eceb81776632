/*
 * Registers a new account. The request body is built from Param on the caller's context, and then,
 * on the IO dispatcher, the register endpoint is called. After that a success analytics event is
 * logged and the access and refresh tokens from the response are saved. If the API call throws,
 * the analytics event and the token storage are both skipped and the exception reaches the caller.
 */
package pl.melrinex.login_data.usecase.register

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.register.AuthRegisterBodyDto
import pl.melrinex.user_api.model.UpdateBirthdayBodyDto
import pl.melrinex.user_data.domain.UserBirthday
import pl.melrinex.user_data.domain.UserMarketingConsent
import pl.melrinex.user_data.domain.UserSex
import pl.melrinex.user_data.mapper.MarketingConsentMapper

class AuthRegisterUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val analytics: Analytics,
    private val tokenStore: TokenStore,
    @param:Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (AuthRegisterUseCase.Param) -> Unit {

    data class Param(
        val email: String,
        val phoneNumber: String,
        val firstName: String,
        val lastName: String,
        val emailToken: String,
        val phoneToken: String,
        val password: String,
        val sex: UserSex,
        val marketingConsents: List<UserMarketingConsent> = emptyList(),
        val userBirthday: UserBirthday? = null
    )

    override suspend operator fun invoke(param: Param) {
        /**
         * The body is built before the dispatcher switch. Sex is sent as its serverValue, and each
         * consent is mapped one by one. A null userBirthday gives a null birthday; otherwise only
         * the day and month are copied.
         */
        val body = AuthRegisterBodyDto(
            email = param.email,
            phone = param.phoneNumber,
            firstName = param.firstName,
            lastName = param.lastName,
            emailToken = param.emailToken,
            phoneToken = param.phoneToken,
            password = param.password,
            sex = param.sex.serverValue,
            marketingConsents = param.marketingConsents.map {
                // With the default empty consent list, marketingConsents is sent as an empty
                // list.
                MarketingConsentMapper.mapFromTarget(it)
            },
            birthday = param.userBirthday?.let { passedBirthday ->
                UpdateBirthdayBodyDto(
                    day = passedBirthday.day,
                    month = passedBirthday.month
                )
            }
        )

        withContext(ioDispatcher) {
            val registerResponse = loginApi.authRegister(body)
            // This line is reached only if authRegister returned without throwing, so the event is
            // logged only after a successful registration.
            analytics.sendLog("rejestracja_sukces", null)
            // Store the tokens returned by registration so the user is logged in
            with(tokenStore.pragmatistsToken) {
                // Both tokens are written to the same store object, one after the other.
                accessToken = registerResponse.accessToken
                refreshToken = registerResponse.refreshToken
            }
            // This response becomes the result of withContext, but invoke discards it and returns
            // Unit.
            registerResponse
        }
    }
}
