package pl.melrinex.uat_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PragmatistsApi
import pl.melrinex.uat_api.UatApi
import retrofit2.Retrofit
import retrofit2.create

@Module
object UatDataModule {
    @Provides
    @Singleton
    fun providesUatApi(@PragmatistsApi retrofit: Retrofit): UatApi = retrofit.create()
}
