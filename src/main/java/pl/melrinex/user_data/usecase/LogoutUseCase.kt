package pl.melrinex.user_data.usecase

import javax.inject.Inject
import pl.melrinex.base.store.TokenStore
import pl.melrinex.cache.CacheManager
import pl.melrinex.user_data.store.UserStore

class LogoutUseCase @Inject constructor(
    private val userStore: UserStore,
    private val tokenStore: TokenStore,
    private val cacheManager: CacheManager
) {

    suspend operator fun invoke() {
        // Steps run in this order; if one throws, the later ones are skipped.
        userStore.deleteUser()

        with(tokenStore) {
            pragmatistsToken.deleteToken()
        }

        cacheManager.resetCounterValues()
    }
}
