/*
 * Supplies ModifyCartUseCaseImpl objects for Dagger, built from a CartApi and a CacheManager taken
 * from two providers. The factory keeps only the providers, so nothing is resolved until get() is
 * called, and each call builds a separate use case through newInstance.
 */
package pl.melrinex.cart_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.cart_api.CartApi;

public final class ModifyCartUseCaseImpl_Factory implements Factory<ModifyCartUseCaseImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private ModifyCartUseCaseImpl_Factory(Provider<CartApi> cartApiProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ModifyCartUseCaseImpl get() {
    return newInstance(cartApiProvider.get(), cacheManagerProvider.get());
  }

  public static ModifyCartUseCaseImpl_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new ModifyCartUseCaseImpl_Factory(cartApiProvider, cacheManagerProvider);
  }

  /**
   * Calls the constructor directly and skips the providers, for callers that already hold both
   * dependencies.
   */
  public static ModifyCartUseCaseImpl newInstance(CartApi cartApi, CacheManager cacheManager) {
    return new ModifyCartUseCaseImpl(cartApi, cacheManager);
  }
}
