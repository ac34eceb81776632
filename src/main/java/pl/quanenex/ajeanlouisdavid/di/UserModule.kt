/*
 * Provides a single UserStore backed by TokenStore and DataStoreUtil, and exposes that same
 * instance as UserPresence.
 */
package pl.quanenex.ajeanlouisdavid.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.store.TokenStore
import pl.melrinex.base.store.UserPresence
import pl.melrinex.user_data.store.UserStore
import pl.quanenex.ajeanlouisdavid.store.UserStoreImpl

/**
 * User stores
 */
@InstallIn(SingletonComponent::class)
@Module
object UserModule {

    @Provides
    @Singleton
    fun providesUserStore(
        tokenStore: TokenStore,
        dataStore: DataStoreUtil,
    ): UserStore = UserStoreImpl(tokenStore, dataStore)

    /**
     * The cast requires the UserStore provided above to implement UserPresence, or it throws
     * ClassCastException at injection. Both bindings then share one object.
     */
    @Provides
    @Singleton
    fun providesUserPresence(
        userStore: UserStore,
    ): UserPresence = userStore as UserPresence

}
