/*
 * Supplies the YouTube links API, the Room database and its DAO to dependency injection. The API
 * is built from the Retrofit instance qualified with PrestashopApi, and the API and database are
 * singletons.
 */
package pl.melrinex.ytlinks_data.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.ytlinks_api.YTLinksApi
import pl.melrinex.ytlinks_data.db.YTLinksDao
import pl.melrinex.ytlinks_data.db.YTLinksDatabase
import retrofit2.Retrofit

@Module
object YTLinksModule {

    @Singleton
    @Provides
    fun providesYTLinksApi(@PrestashopApi retrofit: Retrofit): YTLinksApi = retrofit.create(YTLinksApi::class.java)

    @Singleton
    @Provides
    fun providesYTLinksDatabase(@ApplicationContext context: Context): YTLinksDatabase =
        Room.databaseBuilder(context, YTLinksDatabase::class.java, YTLinksDatabase.NAME).build()

    /**
     * Not scoped, so each injection calls ytLinksDao() again, always on the one singleton
     * database.
     */
    @Provides
    fun providesYTLinksDao(database: YTLinksDatabase): YTLinksDao = database.ytLinksDao()
}
