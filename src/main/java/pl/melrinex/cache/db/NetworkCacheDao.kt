/*
 * Room queries for the network response cache: lookup by key, an insert that replaces any row with
 * the same key, and deletes by key or of the whole table.
 */
package pl.melrinex.cache.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.melrinex.cache.domain.NetworkCacheEntity

@Dao
interface NetworkCacheDao {
    /**
     * Returns null when nothing is stored under key; CacheManager then treats the entry as out of
     * date.
     */
    @Query("SELECT * FROM NetworkCacheEntity WHERE `key` = :key")
    suspend fun getNetworkCacheEntity(key: String): NetworkCacheEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNetworkCacheEntity(networkCacheEntity: NetworkCacheEntity)

    /**
     * Returns the number of deleted rows, 0 when the key was absent.
     */
    @Query("DELETE FROM NetworkCacheEntity WHERE `key` = :key")
    suspend fun deleteNetworkCacheEntity(key: String): Int

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM NetworkCacheEntity")
    suspend fun deleteAll(): Int
}
