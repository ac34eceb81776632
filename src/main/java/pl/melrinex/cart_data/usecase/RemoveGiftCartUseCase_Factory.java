/*
 * Supplies RemoveGiftCartUseCase objects for Dagger, pairing a CartApi with a CoroutineDispatcher
 * taken from two providers. create stores the providers, and each get() resolves both and hands
 * them to newInstance, which is the single place that calls the constructor.
 */
package pl.melrinex.cart_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.cart_api.CartApi;

public final class RemoveGiftCartUseCase_Factory implements Factory<RemoveGiftCartUseCase> {
  private final Provider<CartApi> cartApiProvider;

  /**
   * The dispatcher comes in through a provider like the API, so the use case receives whichever
   * CoroutineDispatcher the binding supplies.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RemoveGiftCartUseCase_Factory(Provider<CartApi> cartApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cartApiProvider = cartApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RemoveGiftCartUseCase get() {
    return newInstance(cartApiProvider.get(), ioDispatcherProvider.get());
  }

  public static RemoveGiftCartUseCase_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RemoveGiftCartUseCase_Factory(cartApiProvider, ioDispatcherProvider);
  }

  public static RemoveGiftCartUseCase newInstance(CartApi cartApi,
      CoroutineDispatcher ioDispatcher) {
    return new RemoveGiftCartUseCase(cartApi, ioDispatcher);
  }
}
