/*
 * Provides one UserStore built over the token store and exposes that same instance as
 * UserPresence, so presence checks read the user store's state.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.store.TokenStore
import pl.melrinex.base.store.UserPresence
import pl.melrinex.user_data.store.UserStore
import pl.quanenex.ajeanlouisdavid.refactor.store.UserStoreHawkImpl

@Module
object UserModule {

    @Provides
    @Singleton
    fun providesUserStore(
        tokenStore: TokenStore,
    ): UserStore {
        return UserStoreHawkImpl(
            tokenStore = tokenStore,
        )
    }

    @Provides
    @Singleton
    fun providesUserPresence(userStore: UserStore): UserPresence {
        // No new object: the singleton store is returned as it is.
        return userStore
    }
}
