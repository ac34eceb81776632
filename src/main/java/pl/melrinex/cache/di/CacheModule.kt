/*
 * Adds the cache layer to Hilt's singleton graph: one Room database, the two DAOs taken from it,
 * and the managers and use case built on those DAOs. Every provider is @Singleton, so all
 * injection points share one database and one instance of each DAO, CacheManager and
 * CounterUseCase.
 */
package pl.melrinex.cache.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import pl.melrinex.cache.CacheManager
import pl.melrinex.cache.db.CacheDatabase
import pl.melrinex.cache.db.CounterCacheDao
import pl.melrinex.cache.db.NetworkCacheDao
import pl.melrinex.cache.manager.CounterCacheManager
import pl.melrinex.cache.manager.NetworkCacheManager
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.cache.usecase.CounterUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
object CacheModule {

    @Singleton
    @Provides
    fun providesCacheDatabase(@ApplicationContext context: Context): CacheDatabase {
        // When a schema version changes with no migration for it, fallbackToDestructiveMigration
        // drops and rebuilds the tables, so all cached rows are lost instead of the app crashing.
        return Room.databaseBuilder(context, CacheDatabase::class.java, "cache-database")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun providesNetworkCacheDao(database: CacheDatabase): NetworkCacheDao {
        return database.networkCacheDao()
    }

    @Singleton
    @Provides
    fun providesCounterCacheDao(database: CacheDatabase): CounterCacheDao {
        return database.counterCacheDao()
    }

    @Singleton
    @Provides
    fun provideCacheManager(
        counterCacheDao: CounterCacheDao,
        networkCacheDao: NetworkCacheDao,
        json: Json
    ): CacheManager {
        // Both managers are built only here and are not provided on their own; the network one
        // also gets the Json from the graph.
        return CacheManager(
            counterCacheManager = CounterCacheManager(counterCacheDao),
            networkCacheManager = NetworkCacheManager(
                networkCacheDao = networkCacheDao,
                json = json
            )
        )
    }

    @Singleton
    @Provides
    fun provideCounterUseCase(counterCacheDao: CounterCacheDao): CounterUseCase {
        return CounterUseCaseImpl(counterCacheDao)
    }
}
