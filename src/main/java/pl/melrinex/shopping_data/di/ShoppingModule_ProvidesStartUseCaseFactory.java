/*
 * Builds a ShoppingMenuUseCase for Dagger from a ShoppingApi and a CacheManager. Each of these is
 * read from its own provider on every get() and passed to ShoppingModule.providesStartUseCase.
 * create() only stores the providers, so nothing is resolved until get() runs.
 */
package pl.melrinex.shopping_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.shopping_api.ShoppingApi;
import pl.melrinex.shopping_data.usecase.ShoppingMenuUseCase;

public final class ShoppingModule_ProvidesStartUseCaseFactory implements Factory<ShoppingMenuUseCase> {
  private final Provider<ShoppingApi> shoppingApiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private ShoppingModule_ProvidesStartUseCaseFactory(Provider<ShoppingApi> shoppingApiProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.shoppingApiProvider = shoppingApiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ShoppingMenuUseCase get() {
    // The ShoppingApi is obtained before the CacheManager; if the ShoppingApi provider throws, the
    // cache manager is never requested.
    return providesStartUseCase(shoppingApiProvider.get(), cacheManagerProvider.get());
  }

  public static ShoppingModule_ProvidesStartUseCaseFactory create(
      Provider<ShoppingApi> shoppingApiProvider, Provider<CacheManager> cacheManagerProvider) {
    return new ShoppingModule_ProvidesStartUseCaseFactory(shoppingApiProvider, cacheManagerProvider);
  }

  public static ShoppingMenuUseCase providesStartUseCase(ShoppingApi shoppingApi,
      CacheManager cacheManager) {
    // If the module returns null, a NullPointerException is thrown here instead of the null being
    // passed on.
    return Preconditions.checkNotNullFromProvides(ShoppingModule.INSTANCE.providesStartUseCase(shoppingApi, cacheManager));
  }
}
