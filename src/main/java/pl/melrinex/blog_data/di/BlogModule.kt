/*
 * Supplies blog dependencies to Dagger: a BlogApi created from the Retrofit qualified by
 * PrestashopApi, and a Room BlogDatabase whose DAOs are provided separately. The API and database
 * are singletons, while the DAO providers are unscoped, so each injection asks the database for
 * its DAO again.
 */
package pl.melrinex.blog_data.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.blog_api.BlogApi
import pl.melrinex.blog_data.db.BlogCategoryDao
import pl.melrinex.blog_data.db.BlogDatabase
import pl.melrinex.blog_data.db.BlogPostDao
import retrofit2.Retrofit

@Module
object BlogModule {

    @Provides
    @Singleton
    fun providesBlogApiApi(@PrestashopApi retrofit: Retrofit): BlogApi = retrofit.create(BlogApi::class.java)

    @Provides
    @Singleton
    fun providesBlogDatabase(@ApplicationContext context: Context): BlogDatabase =
        Room.databaseBuilder(context, BlogDatabase::class.java, BlogDatabase.NAME).build()

    @Provides
    fun providesBlogPostDao(database: BlogDatabase): BlogPostDao = database.blogPostDao()

    @Provides
    fun providesBlogCategoryDao(database: BlogDatabase): BlogCategoryDao = database.blogCategoryDao()
}
