/*
 * Hilt module that gives the whole app one contact Retrofit API, one Room database and the DAO
 * read from that database. The DAO provider takes the database provider's instance, so both share
 * it.
 */
package pl.melrinex.contact_data.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.melrinex.base.di.PragmatistsApi
import pl.melrinex.contact_api.ContactApi
import pl.melrinex.contact_data.ContactDao
import pl.melrinex.contact_data.ContactDatabase
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ContactDataModule {
    @Provides
    @Singleton
    fun providesContactService(@PragmatistsApi retrofit: Retrofit): ContactApi = retrofit.create(ContactApi::class.java)

    @Provides
    @Singleton
    fun contactDatabase(@ApplicationContext context: Context): ContactDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes and no migration exists, so stored contact data is lost on such an
        // upgrade.
        return Room.databaseBuilder(
            context,
            ContactDatabase::class.java,
            "contact-database"
        ).fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providesContactDao(contactDatabase: ContactDatabase): ContactDao {
        return contactDatabase.contactDao()
    }
}
