/*
 * Supplies GetFavProductListUseCase from a FavoriteApi and a CacheManager by delegating to
 * FavoriteDataModule.INSTANCE.providesGetFavProductListUseCase. Its output is one of the inputs of
 * the flip-favourite factory.
 */
package pl.melrinex.favorite_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.favorite_api.FavoriteApi;
import pl.melrinex.favorite_data.usecase.GetFavProductListUseCase;

public final class FavoriteDataModule_ProvidesGetFavProductListUseCaseFactory implements Factory<GetFavProductListUseCase> {
  private final Provider<FavoriteApi> favoriteApiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * Private; instances come from create.
   */
  private FavoriteDataModule_ProvidesGetFavProductListUseCaseFactory(
      Provider<FavoriteApi> favoriteApiProvider, Provider<CacheManager> cacheManagerProvider) {
    this.favoriteApiProvider = favoriteApiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public GetFavProductListUseCase get() {
    // Both providers are read on every call, the API first, then the cache manager.
    return providesGetFavProductListUseCase(favoriteApiProvider.get(), cacheManagerProvider.get());
  }

  public static FavoriteDataModule_ProvidesGetFavProductListUseCaseFactory create(
      Provider<FavoriteApi> favoriteApiProvider, Provider<CacheManager> cacheManagerProvider) {
    return new FavoriteDataModule_ProvidesGetFavProductListUseCaseFactory(favoriteApiProvider, cacheManagerProvider);
  }

  /**
   * Static entry for building the use case from dependencies already in hand;
   * checkNotNullFromProvides throws when the module returns null.
   */
  public static GetFavProductListUseCase providesGetFavProductListUseCase(FavoriteApi favoriteApi,
      CacheManager cacheManager) {
    return Preconditions.checkNotNullFromProvides(FavoriteDataModule.INSTANCE.providesGetFavProductListUseCase(favoriteApi, cacheManager));
  }
}
