/*
 * Supplies VerifyGiftCardUseCase objects for Dagger from three providers: a CartApi, an Android
 * Context and a CoroutineDispatcher. It is the only use case factory shown that needs a Context.
 * create keeps the providers, and each get() resolves all three in declaration order and passes
 * them to newInstance, which calls the constructor.
 */
package pl.melrinex.cart_data.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.cart_api.CartApi;

public final class VerifyGiftCardUseCase_Factory implements Factory<VerifyGiftCardUseCase> {
  private final Provider<CartApi> cartApiProvider;

  /**
   * Whichever Context the binding supplies is passed through unchanged; this factory does not
   * choose between an application and an activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private VerifyGiftCardUseCase_Factory(Provider<CartApi> cartApiProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cartApiProvider = cartApiProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VerifyGiftCardUseCase get() {
    return newInstance(cartApiProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static VerifyGiftCardUseCase_Factory create(Provider<CartApi> cartApiProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VerifyGiftCardUseCase_Factory(cartApiProvider, contextProvider, ioDispatcherProvider);
  }

  public static VerifyGiftCardUseCase newInstance(CartApi cartApi, Context context,
      CoroutineDispatcher ioDispatcher) {
    return new VerifyGiftCardUseCase(cartApi, context, ioDispatcher);
  }
}
