package pl.melrinex.blog_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.blog_api.BlogApi
import retrofit2.Retrofit

/**
 * Provides one BlogApi per singleton-scoped component, built from whichever Retrofit the graph
 * supplies.
 */
@Module
object BlogModule {

    @Provides
    @Singleton
    fun providesBlogApiApi(@PrestashopApi retrofit: Retrofit): BlogApi = retrofit.create(BlogApi::class.java)
}
