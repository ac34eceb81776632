/*
 * Builds GetFavProductListUseCaseImpl objects for Dagger from a FavoriteApi provider and a
 * CacheManager provider. get draws one value from each provider and passes both to newInstance,
 * which calls the constructor.
 */
package pl.melrinex.favorite_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.favorite_api.FavoriteApi;

public final class GetFavProductListUseCaseImpl_Factory implements Factory<GetFavProductListUseCaseImpl> {
  private final Provider<FavoriteApi> favoriteApiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private GetFavProductListUseCaseImpl_Factory(Provider<FavoriteApi> favoriteApiProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.favoriteApiProvider = favoriteApiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public GetFavProductListUseCaseImpl get() {
    // A new object is built on every call; nothing is kept between calls.
    return newInstance(favoriteApiProvider.get(), cacheManagerProvider.get());
  }

  public static GetFavProductListUseCaseImpl_Factory create(
      Provider<FavoriteApi> favoriteApiProvider, Provider<CacheManager> cacheManagerProvider) {
    return new GetFavProductListUseCaseImpl_Factory(favoriteApiProvider, cacheManagerProvider);
  }

  /**
   * Usable without providers; the argument order follows the constructor's.
   */
  public static GetFavProductListUseCaseImpl newInstance(FavoriteApi favoriteApi,
      CacheManager cacheManager) {
    return new GetFavProductListUseCaseImpl(favoriteApi, cacheManager);
  }
}
