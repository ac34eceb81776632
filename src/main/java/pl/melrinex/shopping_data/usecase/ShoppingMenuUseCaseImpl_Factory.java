/*
 * Builds ShoppingMenuUseCaseImpl objects for Dagger from a shopping API and a cache manager.
 * create() stores the two providers. get() takes one value from each provider and hands both to
 * newInstance(), which runs the constructor.
 */
package pl.melrinex.shopping_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.shopping_api.ShoppingApi;

public final class ShoppingMenuUseCaseImpl_Factory implements Factory<ShoppingMenuUseCaseImpl> {
  private final Provider<ShoppingApi> shoppingApiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private ShoppingMenuUseCaseImpl_Factory(Provider<ShoppingApi> shoppingApiProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.shoppingApiProvider = shoppingApiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ShoppingMenuUseCaseImpl get() {
    // Each call asks both providers again and returns a new object. If a provider throws,
    // construction stops before the constructor runs.
    return newInstance(shoppingApiProvider.get(), cacheManagerProvider.get());
  }

  public static ShoppingMenuUseCaseImpl_Factory create(Provider<ShoppingApi> shoppingApiProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new ShoppingMenuUseCaseImpl_Factory(shoppingApiProvider, cacheManagerProvider);
  }

  public static ShoppingMenuUseCaseImpl newInstance(ShoppingApi shoppingApi,
      CacheManager cacheManager) {
    return new ShoppingMenuUseCaseImpl(shoppingApi, cacheManager);
  }
}
