/*
 * Hilt bindings that open the config database once per application and expose its DAO from that
 * same instance.
 */
package pl.melrinex.config.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import pl.melrinex.config.brand.BrandConfigDao
import pl.melrinex.config.db.ConfigDatabase

@Module
object ConfigDatabaseModule {

    /**
     * The application context lets the database outlive activities. Because of the destructive
     * fallback, a schema change without a migration discards stored data.
     */
    @Provides
    @Singleton
    fun provideConfigDatabase(
        @ApplicationContext context: Context,
    ): ConfigDatabase =
        Room.databaseBuilder(
            context = context,
            klass = ConfigDatabase::class.java,
            name = ConfigDatabase.NAME
        )
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun provideBrandConfigDao(
        db: ConfigDatabase,
    ): BrandConfigDao = db.brandConfigDao()
}
