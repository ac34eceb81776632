/*
 * Dagger module for the cart data layer. It builds the CartApi service from the Retrofit instance
 * qualified with @PrestashopApi. It binds each of the three cart use-case interfaces to its
 * implementation class, all scoped as singletons.
 */
package pl.melrinex.cart_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.cart_api.CartApi
import pl.melrinex.cart_data.usecase.GetCartUseCase
import pl.melrinex.cart_data.usecase.GetCartUseCaseImpl
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.cart_data.usecase.ModifyCartUseCaseImpl
import pl.melrinex.cart_data.usecase.VerifyCheckoutUseCase
import pl.melrinex.cart_data.usecase.VerifyCheckoutUseCaseImpl
import retrofit2.Retrofit
import retrofit2.create

@Module
object CartDataModule {

    /**
     * The reified create() extension infers the service interface from the declared return type
     * CartApi.
     */
    @Provides
    @Singleton
    fun providesApi(
        @PrestashopApi retrofit: Retrofit
    ): CartApi = retrofit.create()

    @Provides
    @Singleton
    fun providesGetCartUseCase(
        useCase: GetCartUseCaseImpl
    ): GetCartUseCase = useCase

    @Provides
    @Singleton
    fun providesGetModifyUseCase(
        useCase: ModifyCartUseCaseImpl
    ): ModifyCartUseCase = useCase

    @Provides
    @Singleton
    fun providesVerifyCheckoutUseCase(
        useCase: VerifyCheckoutUseCaseImpl
    ): VerifyCheckoutUseCase = useCase
}
