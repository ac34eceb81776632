/*
 * Dagger module for product details: it builds the API client from the Retrofit instance qualified
 * as PrestashopApi and exposes ProductDetailsUseCaseImpl through the ProductDetailsUseCase
 * interface, both as singletons.
 */
package pl.melrinex.productdetails_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.productdetails.ProductDetailsApi
import pl.melrinex.productdetails_data.usecase.ProductDetailsUseCase
import pl.melrinex.productdetails_data.usecase.ProductDetailsUseCaseImpl
import retrofit2.Retrofit

@Module
object ProductDetailsModule {

    @Provides
    @Singleton
    fun providesProductDetailsApi(@PrestashopApi retrofit: Retrofit): ProductDetailsApi =
        retrofit.create(ProductDetailsApi::class.java)

    /**
     * Dagger has to be able to supply ProductDetailsUseCaseImpl elsewhere in the graph, or this
     * binding cannot resolve.
     */
    @Provides
    @Singleton
    fun providesProductDetailsUseCase(useCase: ProductDetailsUseCaseImpl): ProductDetailsUseCase =
        useCase

}
