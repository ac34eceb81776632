/*
 * Builds FlipProductFavoriteUseCaseImpl objects for Dagger from four providers: a FavoriteApi, a
 * CacheManager, a GetFavProductListUseCase and a CoroutineDispatcher. create stores the providers
 * once, and each get call asks every provider for a value and hands them to newInstance, which
 * calls the constructor directly.
 */
package pl.melrinex.favorite_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.favorite_api.FavoriteApi;

public final class FlipProductFavoriteUseCaseImpl_Factory implements Factory<FlipProductFavoriteUseCaseImpl> {
  private final Provider<FavoriteApi> favoriteApiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<GetFavProductListUseCase> getFavProductListUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private FlipProductFavoriteUseCaseImpl_Factory(Provider<FavoriteApi> favoriteApiProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<GetFavProductListUseCase> getFavProductListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.favoriteApiProvider = favoriteApiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.getFavProductListUseCaseProvider = getFavProductListUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FlipProductFavoriteUseCaseImpl get() {
    // Every call draws a value from all four providers and builds a new object, with nothing
    // cached here, so any sharing depends on how those providers are scoped.
    return newInstance(favoriteApiProvider.get(), cacheManagerProvider.get(), getFavProductListUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static FlipProductFavoriteUseCaseImpl_Factory create(
      Provider<FavoriteApi> favoriteApiProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<GetFavProductListUseCase> getFavProductListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FlipProductFavoriteUseCaseImpl_Factory(favoriteApiProvider, cacheManagerProvider, getFavProductListUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the object without wrapping them in
   * providers; the argument order has to match the constructor's.
   */
  public static FlipProductFavoriteUseCaseImpl newInstance(FavoriteApi favoriteApi,
      CacheManager cacheManager, GetFavProductListUseCase getFavProductListUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new FlipProductFavoriteUseCaseImpl(favoriteApi, cacheManager, getFavProductListUseCase, ioDispatcher);
  }
}
