/*
 * Registers a new account through Apple sign-in. The Param values are converted into request forms
 * and sent in a single register call on the IO dispatcher. After that call succeeds, a success
 * event is logged and the returned access and refresh tokens are saved in the token store. Unlike
 * the login use case, the response is not passed back, so the caller gets only Unit and learns of
 * failure only through a thrown exception.
 */
package pl.melrinex.login_data.usecase.apple

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.apple.AuthAppleRegisterBodyDto
import pl.melrinex.user_api.model.UpdateBirthdayBodyDto
import pl.melrinex.user_data.domain.UserBirthday
import pl.melrinex.user_data.domain.UserMarketingConsent
import pl.melrinex.user_data.domain.UserSex
import pl.melrinex.user_data.mapper.MarketingConsentMapper

class AuthAppleRegisterUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val analytics: Analytics,
    private val tokenStore: TokenStore,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (AuthAppleRegisterUseCase.Param) -> Unit {
    
    data class Param(
        val code: String,
        val idToken: String,
        val state: String,
        val firstName: String,
        val lastName: String,
        val sex: UserSex,
        val phoneNumber: String,
        val phoneToken: String,
        val userBirthday: UserBirthday? = null,
        val marketingConsents: List<UserMarketingConsent> = emptyList(),
    )
    
    override suspend fun invoke(param: Param) {
        
        withContext(ioDispatcher) {
            
            // With the default empty consent list, the request body carries an empty list.
            val marketingConsents = param.marketingConsents.map { MarketingConsentMapper.mapFromTarget(it) }
            
            // A missing birthday stays null in the body, and only day and month are copied, so day
            // 5, month 3 becomes UpdateBirthdayBodyDto(5, 3).
            val birthday = param.userBirthday?.let { UpdateBirthdayBodyDto(it.day, it.month) }
            
            // Sex is sent as the enum constant's name string.
            val resp = loginApi.authAppleRegister(
                AuthAppleRegisterBodyDto(
                    param.code,
                    param.idToken,
                    param.state,
                    param.phoneNumber,
                    param.phoneToken,
                    param.sex.name,
                    param.firstName,
                    param.lastName,
                    marketingConsents,
                    birthday,
                )
            )
            
            analytics.sendLog("rejestracja_sukces", null)
            
            // Store the session tokens returned by the backend
            val pragmatistsToken = tokenStore.pragmatistsToken
            pragmatistsToken.accessToken = resp.accessToken
            pragmatistsToken.refreshToken = resp.refreshToken
            
            // This becomes the result of withContext, but invoke ignores it and returns Unit.
            resp
        }
    }
}
