/*
 * Pushes user profile and marketing-consent changes to UserApi and keeps UserStore in step,
 * running all work on the injected IO dispatcher. The main call sends the email and profile
 * updates concurrently, waits for both, then reloads the user into the store and compares phones.
 * Consent setters copy the stored user, send the copy through the same profile update, then save
 * it locally.
 */
package pl.melrinex.user_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import pl.melrinex.user_api.UserApi
import pl.melrinex.user_api.model.UpdateUserBodyDto
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.domain.withEmailConsent
import pl.melrinex.user_data.domain.withSmsConsent
import pl.melrinex.user_data.mapper.MarketingConsentMapper
import pl.melrinex.user_data.mapper.UserMapper
import pl.melrinex.user_data.store.UserStore

class UpdateAndFetchUserUseCase @Inject constructor(
    private val userApi: UserApi,
    private val userStore: UserStore,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) {
    // Returns true when the requested phone differs from the one stored after the refresh.
    suspend operator fun invoke(params: User): Boolean {
        return withContext(ioDispatcher) {

            // Both requests run concurrently; awaitAll rethrows the first failure, so the refresh
            // and phone check run only if both succeed.
            listOf(
                async { maybeUpdateEmail(params) },
                async { maybeUpdateUser(params) },
            ).awaitAll()

            // The refresh follows the updates so the comparison below sees the server's state.
            fetchAndRefreshUserData()

            // A null requested phone counts as changed whenever the stored phone is non-null;
            // "123" against a stored "123" gives false.
            params.phone != userStore.user.phone
        }
    }

    suspend fun fetchAndRefreshUserData(): User = withContext(ioDispatcher) {
        UserMapper.mapToTarget(userApi.getUser()).also { userStore.user = it }
    }

    private suspend fun maybeUpdateEmail(newUser: User) {
        val unconfirmedEmail = newUser.unconfirmedEmail ?: return

        // A blank value, such as "", asks for the email to be deleted.
        if (unconfirmedEmail.isBlank()) {
            userApi.deleteUserEmail()
            return
        }
    }

    suspend fun updateSmsConsent(hasConsent: Boolean): Unit = withContext(ioDispatcher) {
        val user = userStore.user
        // A null consent list stays null; maybeUpdateUser then falls back to the stored list, also
        // null, and sends an empty list.
        user.copy(
            marketingConsents = user.marketingConsents?.withSmsConsent(hasConsent)
        ).also {
            // The store is written only after updateUser returns, so a failed request leaves it
            // unchanged.
            maybeUpdateUser(it)
            userStore.user = it
        }
    }

    suspend fun updateEmailConsent(hasConsent: Boolean): Unit = withContext(ioDispatcher) {
        val user = userStore.user
        user.copy(
            marketingConsents = user.marketingConsents?.withEmailConsent(hasConsent)
        ).also {
            maybeUpdateUser(it)
            userStore.user = it
        }
    }

    suspend fun updateConsents(
        smsConsent: Boolean,
        emailConsent: Boolean,
    ): Unit = withContext(ioDispatcher) {
        val user = userStore.user
        user.copy(
            marketingConsents = user.marketingConsents
                ?.withSmsConsent(smsConsent)
                ?.withEmailConsent(emailConsent)
        ).also {
            maybeUpdateUser(it)
            userStore.user = it
        }
    }

    // Skips the update when first name, last name or phone is unknown.
    private suspend fun maybeUpdateUser(newUser: User) {
        val currentUser = userStore.user
        // Each name and phone falls back to the stored value, and when both are null, return
        // leaves without calling the API; preferredSalon and sex come from newUser only.
        UpdateUserBodyDto(
            firstName = newUser.firstName
                ?: currentUser.firstName
                ?: return,
            lastName = newUser.lastName
                ?: currentUser.lastName
                ?: return,
            phone = newUser.phone
                ?: currentUser.phone
                ?: return,
            preferredSalon = newUser.preferredSalon?.id,
            sex = newUser.sex,
            marketingConsents = MarketingConsentMapper.mapFromTargetList(
                newUser.marketingConsents ?: currentUser.marketingConsents ?: emptyList()
            )
        ).apply {
            userApi.updateUser(this)
        }
    }
}
