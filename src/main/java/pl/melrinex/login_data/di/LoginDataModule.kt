/*
 * Dagger module that supplies the login API and binds two use-case interfaces to their
 * implementations.
 */
package pl.melrinex.login_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PragmatistsNonAuthorizingApi
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_data.usecase.SendPasswordUseCase
import pl.melrinex.login_data.usecase.SendPasswordUseCaseImpl
import pl.melrinex.login_data.usecase.UpdateMarketingDataUseCase
import pl.melrinex.login_data.usecase.UpdateMarketingDataUseCaseImpl
import retrofit2.Retrofit
import retrofit2.create

@Module
object LoginDataModule {
    /**
     * Retrofit builds the API from the instance qualified as non-authorizing, and Singleton keeps
     * one instance per component.
     */
    @Provides
    @Singleton
    fun providesLoginApi(@PragmatistsNonAuthorizingApi retrofit: Retrofit): LoginApi = retrofit.create()

    /**
     * Unscoped binding, so Dagger must be able to construct the Impl itself.
     */
    @Provides
    fun providesSendPasswordUseCase(useCase: SendPasswordUseCaseImpl): SendPasswordUseCase = useCase

    @Provides
    fun providesUpdateMarketingDataUseCase(useCase: UpdateMarketingDataUseCaseImpl): UpdateMarketingDataUseCase = useCase
}
