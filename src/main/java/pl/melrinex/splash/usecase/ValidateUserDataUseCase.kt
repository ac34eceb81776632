/*
 * Fetches the user, stores it and logs it in to analytics, then ends the session when the token is
 * rejected as unauthorized or the store lacks a first name, last name or phone. Ending the session
 * deletes the stored user and then the stored token.
 */
package pl.melrinex.splash.usecase

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.TokenStore
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.user_api.UserApi
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.mapper.UserMapper
import pl.melrinex.user_data.store.UserStore

import timber.log.Timber

class ValidateUserDataUseCase @Inject constructor(
    private val userApi: UserApi,
    private val userStore: UserStore,
    private val tokenStore: TokenStore,
    private val analytics: Analytics,
    @ApplicationContext private val context: Context
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Mapping and refreshUser run inside runCatching, so a failure in either is caught too,
        // and the stored user then stays as it was.
        val result = runCatching {
            UserMapper.mapToTarget(userApi.getUser()).also(::refreshUser)
        }

        // Other errors, such as no network, do not force a logout by themselves.
        val isInvalidToken = result.exceptionOrNull() is PragmatistsError.UnauthorizedError

        // The store is checked after the refresh attempt, so a user fetched successfully is
        // already saved.
        val shouldLogout = listOf(
            isInvalidToken,
            !userStore.hasFirstName,
            !userStore.hasLastName,
            !userStore.hasPhone
        ).any { it }

        if (!shouldLogout) {
            Timber.d("User data OK")
            return
        }

        Timber.d("Logging out user due to missing data")
        performUserCleanup()
    }

    private fun refreshUser(user: User) {
        userStore.user = user

        val notificationManager = NotificationManagerCompat.from(context)
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()

        // Analytics login is skipped when there is no zenvoto identifier.
        user.identifiers?.zenvoto
            ?.let { analytics.login(it, areNotificationsEnabled) }
    }

    private suspend fun performUserCleanup() {
        userStore.deleteUser()
        tokenStore.pragmatistsToken.deleteToken()
    }
}
