package pl.melrinex.user_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PragmatistsApi
import pl.melrinex.user_api.UserApi
import retrofit2.Retrofit

/**
 * Shares one UserApi instance, built from the injected Retrofit, across the whole graph.
 */
@Module
object UserDataModule {

    @Provides
    @Singleton
    fun providesUserApi(
        @PragmatistsApi retrofit: Retrofit,
    ): UserApi = retrofit.create(UserApi::class.java)
}
