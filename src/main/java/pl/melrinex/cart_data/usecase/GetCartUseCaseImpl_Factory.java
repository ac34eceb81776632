/*
 * Builds GetCartUseCaseImpl objects for Dagger from three providers: a CartApi, a CacheManager and
 * a kotlinx Json instance. create wraps the providers once. Each later get() pulls one value from
 * every provider and passes them through newInstance to the constructor, while newInstance on its
 * own builds one from values a caller already holds.
 */
package pl.melrinex.cart_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.cart_api.CartApi;

public final class GetCartUseCaseImpl_Factory implements Factory<GetCartUseCaseImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Json> jsonProvider;

  private GetCartUseCaseImpl_Factory(Provider<CartApi> cartApiProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Json> jsonProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public GetCartUseCaseImpl get() {
    // Providers are read left to right, so if one throws, the later ones are never asked and no
    // use case is built.
    return newInstance(cartApiProvider.get(), cacheManagerProvider.get(), jsonProvider.get());
  }

  public static GetCartUseCaseImpl_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Json> jsonProvider) {
    return new GetCartUseCaseImpl_Factory(cartApiProvider, cacheManagerProvider, jsonProvider);
  }

  public static GetCartUseCaseImpl newInstance(CartApi cartApi, CacheManager cacheManager,
      Json json) {
    return new GetCartUseCaseImpl(cartApi, cacheManager, json);
  }
}
