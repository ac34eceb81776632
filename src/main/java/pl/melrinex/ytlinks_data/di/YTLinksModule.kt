package pl.melrinex.ytlinks_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.ytlinks_api.YTLinksApi
import retrofit2.Retrofit

@Module
object YTLinksModule {

    /**
     * One YTLinksApi instance created by Retrofit is shared across the singleton scope.
     */
    @Singleton
    @Provides
    fun providesYTLinksApi(@PrestashopApi retrofit: Retrofit): YTLinksApi = retrofit.create(YTLinksApi::class.java)
}
