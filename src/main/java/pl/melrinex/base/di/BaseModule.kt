/*
 * Dagger module supplying app-wide singletons. These are the Environment, built by
 * EnvironmentImpl.getFromFlavour from the DebugStore, and the keystore-backed crypto. It also
 * supplies the DataStoreUtil, wired with JSON, that crypto, the application context and the IO
 * dispatcher, and that dispatcher itself. Each provider is @Singleton, so every consumer in the
 * component shares one instance.
 */
package pl.melrinex.base.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import pl.melrinex.base.datastore.DataStoreCrypto
import pl.melrinex.base.datastore.DataStoreCryptoImpl
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.env.Environment
import pl.melrinex.base.env.EnvironmentImpl
import pl.melrinex.base.store.DebugStore

@Module
object BaseModule {

    @Provides
    @Singleton
    fun providesEnvironment(debugStore: DebugStore): Environment {
        return EnvironmentImpl.getFromFlavour(debugStore)
    }

    @Provides
    @Singleton
    fun providesDataStoreCrypto(): DataStoreCrypto {
        return DataStoreCryptoImpl()
    }

    @Provides
    @Singleton
    fun providesDataStore(
        json: Json,
        crypto: DataStoreCrypto,
        @ApplicationContext context: Context,
        @Named("IO") ioDispatcher: CoroutineDispatcher,
    ): DataStoreUtil {
        return DataStoreUtil(
            json,
            crypto,
            context,
            ioDispatcher
        )
    }

    /**
     * Injection points must use the exact name "IO", as providesDataStore does, to get this
     * dispatcher.
     */
    @Provides
    @Named("IO")
    @Singleton
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
