/*
 * Declares the Room database for brand configuration, with one entity table and one DAO accessor.
 */
package pl.melrinex.config.db

import androidx.room.Database
import androidx.room.RoomDatabase
import pl.melrinex.config.brand.BrandConfigDao
import pl.melrinex.config.brand.domain.BrandConfigEntity

@Database(
    entities = [BrandConfigEntity::class],
    version = ConfigDatabase.VERSION,
    exportSchema = false
)
abstract class ConfigDatabase : RoomDatabase() {
    abstract fun brandConfigDao(): BrandConfigDao

    companion object {
        const val NAME = "config-database"
        /**
         * This is the schema version; if it is raised without a migration, the module's
         * destructive fallback drops all stored rows.
         */
        const val VERSION = 1
    }
}
