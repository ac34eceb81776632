/*
 * Wires up the favorites feature. It builds the favorites API from the Prestashop-qualified
 * Retrofit client and supplies both use cases, one instance each per component. The flip use case
 * gets that same list use case, so every toggle ends with a list reload that rewrites the cached
 * favorites counter.
 */
package pl.melrinex.favorite_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.cache.CacheManager
import pl.melrinex.favorite_api.FavoriteApi
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCaseImpl
import pl.melrinex.favorite_data.usecase.GetFavProductListUseCase
import pl.melrinex.favorite_data.usecase.GetFavProductListUseCaseImpl
import retrofit2.Retrofit
import retrofit2.create

@Module
object FavoriteDataModule {

    /**
     * The reified Retrofit create extension builds the FavoriteApi implementation, and the
     * qualifier chooses which configured Retrofit client it uses.
     */
    @Provides
    @Singleton
    fun providesFavoriteApi(
        @PrestashopApi retrofit: Retrofit
    ): FavoriteApi = retrofit.create()

    @Provides
    @Singleton
    fun providesGetFavProductListUseCase(
        favoriteApi: FavoriteApi,
        cacheManager: CacheManager
    ): GetFavProductListUseCase = GetFavProductListUseCaseImpl(
        favoriteApi = favoriteApi,
        cacheManager = cacheManager
    )

    /**
     * The IO-named dispatcher is where the flip's network calls run, while its Unit result is
     * emitted back in the collector's context.
     */
    @Provides
    @Singleton
    fun providesFlipFavUseCase(
        favoriteApi: FavoriteApi,
        cacheManager: CacheManager,
        getFavProductListUseCase: GetFavProductListUseCase,
        @Named("IO") ioDispatcher: CoroutineDispatcher
    ): FlipProductFavoriteUseCase = FlipProductFavoriteUseCaseImpl(
        favoriteApi = favoriteApi,
        cacheManager = cacheManager,
        getFavProductListUseCase = getFavProductListUseCase,
        ioDispatcher = ioDispatcher
    )
}
