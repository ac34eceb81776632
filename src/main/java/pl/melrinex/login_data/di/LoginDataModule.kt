package pl.melrinex.login_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PragmatistsNonAuthorizingApi
import pl.melrinex.login_api.LoginApi
import retrofit2.Retrofit
import retrofit2.create

@Module
object LoginDataModule {
    @Provides
    @Singleton
    fun providesLoginApi(@PragmatistsNonAuthorizingApi retrofit: Retrofit): LoginApi = retrofit.create()
}
