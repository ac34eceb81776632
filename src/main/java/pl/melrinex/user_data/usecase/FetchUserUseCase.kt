/*
 * Fetches the current user from the remote API, maps the response to the domain User, saves it in
 * the user store, reports a login to analytics, then returns it. The class is itself a suspending
 * function value, so callers invoke it directly.
 */
package pl.melrinex.user_data.usecase

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.user_api.UserApi
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.mapper.UserMapper
import pl.melrinex.user_data.store.UserStore

class FetchUserUseCase @Inject constructor(
    private val userApi: UserApi,
    private val userStore: UserStore,
    private val analytics: Analytics,
    @ApplicationContext private val context: Context
) : suspend () -> User {

    override suspend operator fun invoke(): User {
        val user = UserMapper.mapToTarget(userApi.getUser())

        // The user is stored before the analytics call, so it stays saved even if the notification
        // check or the analytics login throws.
        storeUser(user)
        loginToAnalytics(user)

        return user
    }

    private fun storeUser(user: User) {
        userStore.user = user
    }

    private fun loginToAnalytics(user: User) {
        val isPushEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // Analytics login happens only when the user has an zenvoto identifier; the push flag is
        // the current system notification setting.
        user.identifiers?.zenvoto?.also { zenvotoId ->
            analytics.login(zenvotoId, isPushEnabled)
        }
    }
}
