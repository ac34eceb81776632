package pl.quanenex.ajeanlouisdavid.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.store.TokenStore
import pl.quanenex.ajeanlouisdavid.store.PragmatistsTokenImpl
import pl.quanenex.ajeanlouisdavid.store.TokenStoreImpl

/**
 * Token stores
 */
@InstallIn(SingletonComponent::class)
@Module
object TokenModule {

    @Provides
    @Singleton
    fun providesTokenStore(
        dataStoreUtil: DataStoreUtil,
    ): TokenStore = TokenStoreImpl(pragmatistsToken = PragmatistsTokenImpl(dataStoreUtil))

}
