/*
 * Supplies UseGiftCardUseCase objects for Dagger from a CartApi provider and a CoroutineDispatcher
 * provider. The private constructor forces callers through create, and get() resolves both
 * providers again on each call, so what it returns depends on how those bindings are scoped.
 */
package pl.melrinex.cart_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.cart_api.CartApi;

public final class UseGiftCardUseCase_Factory implements Factory<UseGiftCardUseCase> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UseGiftCardUseCase_Factory(Provider<CartApi> cartApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cartApiProvider = cartApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UseGiftCardUseCase get() {
    return newInstance(cartApiProvider.get(), ioDispatcherProvider.get());
  }

  public static UseGiftCardUseCase_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UseGiftCardUseCase_Factory(cartApiProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case straight from ready values; get() routes through here so construction
   * stays in one place.
   */
  public static UseGiftCardUseCase newInstance(CartApi cartApi, CoroutineDispatcher ioDispatcher) {
    return new UseGiftCardUseCase(cartApi, ioDispatcher);
  }
}
