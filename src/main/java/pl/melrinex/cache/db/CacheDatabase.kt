/*
 * Room database declaration holding the network response cache and counter cache tables at schema
 * version 2, with one DAO accessor per table.
 */
package pl.melrinex.cache.db

import androidx.room.Database
import androidx.room.RoomDatabase
import pl.melrinex.cache.domain.CounterCacheEntity
import pl.melrinex.cache.domain.NetworkCacheEntity

/**
 * exportSchema writes each version's schema out at build time. The empty autoMigrations list means
 * no automatic step is declared between versions.
 */
@Database(
    entities = [
        NetworkCacheEntity::class,
        CounterCacheEntity::class
    ],
    version = CacheDatabase.VERSION, exportSchema = true,
    autoMigrations = [
    ]
)
abstract class CacheDatabase : RoomDatabase() {
    abstract fun networkCacheDao(): NetworkCacheDao
    abstract fun counterCacheDao(): CounterCacheDao

    companion object {
        /**
         * Must change whenever an entity's columns change, or the schema check on open reports a
         * mismatch.
         */
        const val VERSION = 2
        const val NAME = "cache-database"
    }
}
