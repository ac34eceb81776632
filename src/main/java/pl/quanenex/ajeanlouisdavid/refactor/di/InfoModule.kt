/*
 * Provides the InfoStore as an InfoStoreImpl for injection.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di

import dagger.Module
import dagger.Provides
import pl.melrinex.base.store.InfoStore
import pl.quanenex.ajeanlouisdavid.refactor.store.InfoStoreImpl

@Module
object InfoModule {

    /**
     * Unscoped, so each injection gets a new instance; they all read and write the same Hawk keys.
     */
    @Provides
    fun providesInfoStore(): InfoStore {
        return InfoStoreImpl()
    }
}
