/*
 * Wires the shopping data layer for Dagger. It builds ShoppingApi from the Retrofit instance
 * qualified with @PrestashopApi, then passes that API and CacheManager to ShoppingMenuUseCaseImpl,
 * and keeps one instance of each.
 */
package pl.melrinex.shopping_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.cache.CacheManager
import pl.melrinex.shopping_api.ShoppingApi
import pl.melrinex.shopping_data.usecase.ShoppingMenuUseCase
import pl.melrinex.shopping_data.usecase.ShoppingMenuUseCaseImpl
import retrofit2.Retrofit

@Module
object ShoppingModule {

    @Provides
    @Singleton
    fun providesShoppingApi(@PrestashopApi retrofit: Retrofit): ShoppingApi =
        retrofit.create(ShoppingApi::class.java)

    /**
     * Callers inject only the ShoppingMenuUseCase interface, so they never see the implementation.
     */
    @Provides
    @Singleton
    fun providesStartUseCase(
        shoppingApi: ShoppingApi,
        cacheManager: CacheManager
    ): ShoppingMenuUseCase =
        ShoppingMenuUseCaseImpl(shoppingApi, cacheManager)

}
