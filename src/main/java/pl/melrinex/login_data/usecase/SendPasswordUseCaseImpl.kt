/*
 * Implements the password step: run emits Loading, posts the phone, token and optional profile
 * fields to LoginApi, stores the returned access and refresh tokens, fetches the user and emits
 * it. sendPassword must finish before fetchUserProfile, because the profile request reads the
 * tokens just written to TokenStore. An exception from either step goes through
 * catchEmitDataState, so Data is not emitted.
 */
package pl.melrinex.login_data.usecase

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.SendPasswordBodyDto
import pl.melrinex.login_api.model.SendPasswordResponseDto
import pl.melrinex.user_api.UserApi
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.mapper.UserMapper
import pl.melrinex.user_data.store.UserStore
import javax.inject.Inject

class SendPasswordUseCaseImpl @Inject constructor(
    private val loginApi: LoginApi,
    private val userApi: UserApi,
    private val analytics: Analytics,
    private val userStore: UserStore,
    private val tokenStore: TokenStore,
    @ApplicationContext private val context: Context
) : SendPasswordUseCase() {

    override fun run(params: Params): Flow<DataState<Result>> {
        return flow {
            emit(DataState.Loading)
            val tokenDto = sendPassword(params)
            val result = fetchUserProfile(tokenDto)
            emit(DataState.Data(Result(user = result)))
        }.catchEmitDataState()
    }

    override suspend fun sendPassword(params: Params): SendPasswordResponseDto {
        val tokenDto = loginApi.sendPassword(
            SendPasswordBodyDto(
                params.phone,
                params.token,
                params.firstName,
                params.lastName,
                params.sex,
            )
        )
        // The event depends on isNewUser, so a call with firstName set logs the registration event
        // and any other logs the login event, and only after the request has returned.
        if (params.isNewUser()) {
            analytics.sendLog("rejestracja_sukces", null)
        } else {
            analytics.sendLog("logowanie_sukces", null)
        }
        return tokenDto
    }

    override suspend fun fetchUserProfile(tokenDto: SendPasswordResponseDto): User {
        tokenStore.pragmatistsToken.run {
            accessToken = tokenDto.accessToken
            refreshToken = tokenDto.refreshToken
        }
        // The bearer token is read back from the store after the assignment above, so getUser is
        // sent with the access token just returned.
        val userDto = userApi.getUser(tokenStore.pragmatistsToken.bearerAccessToken)
        val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // The login event carries the user's zenvoto identifier and whether the app can currently
        // show notifications.
        analytics.login(userDto.identifiers.zenvoto, areNotificationsEnabled)
        // The stored tokens make the saved user a logged-in one.
        return UserMapper.mapToTarget(userDto).also { user ->
            userStore.user = user
        }
    }

}
