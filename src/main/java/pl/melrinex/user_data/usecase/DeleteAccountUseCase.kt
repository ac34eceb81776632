/*
 * Deletes the account on the server, then removes the local token and the stored user.
 */
package pl.melrinex.user_data.usecase

import javax.inject.Inject

import pl.melrinex.base.store.TokenStore
import pl.melrinex.user_api.UserApi
import pl.melrinex.user_data.store.UserStore

class DeleteAccountUseCase @Inject constructor(
    private val userApi: UserApi,
    private val userStore: UserStore,
    private val tokenStore: TokenStore,
) {
    suspend operator fun invoke() {
        // If the server call throws, the token and the user stay in place. This runs in the
        // caller's dispatcher.
        userApi.deleteUser()
        tokenStore.pragmatistsToken.deleteToken()
        userStore.deleteUser()
    }
}
