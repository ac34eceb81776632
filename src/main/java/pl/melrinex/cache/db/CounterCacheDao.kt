/*
 * Room queries over CounterCacheEntity rows keyed by key: an observable full-table read, a single
 * lookup, an insert that overwrites, and deletes by key or of all rows.
 */
package pl.melrinex.cache.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.melrinex.cache.domain.CounterCacheEntity

@Dao
interface CounterCacheDao {
    /**
     * The Flow emits the whole table again after each write to CounterCacheEntity.
     */
    @Query("SELECT * FROM CounterCacheEntity")
    fun getCounterCacheEntityFlow(): Flow<List<CounterCacheEntity>>

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM CounterCacheEntity WHERE `key` = :key")
    suspend fun getCounterCacheEntity(key: String): CounterCacheEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCounterCacheEntity(counterCacheEntity: CounterCacheEntity)

    @Query("DELETE FROM CounterCacheEntity WHERE `key` = :key")
    suspend fun deleteCounterCacheEntity(key: String)

    @Query("DELETE FROM CounterCacheEntity")
    suspend fun deleteAll()
}
