/*
 * Supplies FlipProductFavoriteUseCase by resolving four dependencies and passing them to
 * FavoriteDataModule.INSTANCE.providesFlipFavUseCase. One input is a GetFavProductListUseCase, so
 * the flip use case depends on the list use case besides taking its own FavoriteApi and
 * CacheManager.
 */
package pl.melrinex.favorite_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.favorite_api.FavoriteApi;
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase;
import pl.melrinex.favorite_data.usecase.GetFavProductListUseCase;

public final class FavoriteDataModule_ProvidesFlipFavUseCaseFactory implements Factory<FlipProductFavoriteUseCase> {
  private final Provider<FavoriteApi> favoriteApiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<GetFavProductListUseCase> getFavProductListUseCaseProvider;

  /**
   * Dispatcher handed to the use case; which dispatcher arrives depends on the binding that feeds
   * this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private; create is the entry point.
   */
  private FavoriteDataModule_ProvidesFlipFavUseCaseFactory(
      Provider<FavoriteApi> favoriteApiProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<GetFavProductListUseCase> getFavProductListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.favoriteApiProvider = favoriteApiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.getFavProductListUseCaseProvider = getFavProductListUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FlipProductFavoriteUseCase get() {
    // Resolves providers in parameter order on each call: api, cache, list use case, then
    // dispatcher.
    return providesFlipFavUseCase(favoriteApiProvider.get(), cacheManagerProvider.get(), getFavProductListUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static FavoriteDataModule_ProvidesFlipFavUseCaseFactory create(
      Provider<FavoriteApi> favoriteApiProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<GetFavProductListUseCase> getFavProductListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FavoriteDataModule_ProvidesFlipFavUseCaseFactory(favoriteApiProvider, cacheManagerProvider, getFavProductListUseCaseProvider, ioDispatcherProvider);
  }

  public static FlipProductFavoriteUseCase providesFlipFavUseCase(FavoriteApi favoriteApi,
      CacheManager cacheManager, GetFavProductListUseCase getFavProductListUseCase,
      CoroutineDispatcher ioDispatcher) {
    // A null from the module method is turned into an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(FavoriteDataModule.INSTANCE.providesFlipFavUseCase(favoriteApi, cacheManager, getFavProductListUseCase, ioDispatcher));
  }
}
