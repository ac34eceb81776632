/*
 * Declares the Room data-access contract for stored brand configurations, keyed by their name
 * column. Callers can upsert an entity, read it once or as a live stream, and delete one row or
 * every row.
 */
package pl.melrinex.config.brand

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.melrinex.config.brand.domain.BrandConfigEntity

@Dao
interface BrandConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBrandConfig(brandConfigEntity: BrandConfigEntity)

    @Query("SELECT * FROM BrandConfigEntity WHERE name = :key")
    fun getBrandConfigFlow(key: String): Flow<BrandConfigEntity?>

    /**
     * This query declares a non-null result, unlike the flow query, so a missing key has no null
     * value to return.
     */
    @Query("SELECT * FROM BrandConfigEntity WHERE name = :key")
    suspend fun getBrandConfig(key: String): BrandConfigEntity

    @Query("DELETE FROM BrandConfigEntity WHERE name = :key")
    suspend fun deleteBrandConfig(key: String): Int

    @Query("DELETE FROM BrandConfigEntity")
    suspend fun deleteAll(): Int
}
