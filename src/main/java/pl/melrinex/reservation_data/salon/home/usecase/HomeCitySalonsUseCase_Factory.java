/*
 * Builds HomeCitySalonsUseCase objects for Dagger from four providers: the salons API, the user
 * store, an Android Context and an I/O coroutine dispatcher. create() only stores the providers
 * and does not call them. Each get() call reads one value from every provider in constructor order
 * and passes them to newInstance, which calls the constructor directly. Nothing is cached, so
 * every get() returns a new use case.
 */
package pl.melrinex.reservation_data.salon.home.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.reservation_api.SalonsApi;
import pl.melrinex.user_data.store.UserStore;

public final class HomeCitySalonsUseCase_Factory implements Factory<HomeCitySalonsUseCase> {
  private final Provider<SalonsApi> salonsApiProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private HomeCitySalonsUseCase_Factory(Provider<SalonsApi> salonsApiProvider,
      Provider<UserStore> userStoreProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.salonsApiProvider = salonsApiProvider;
    this.userStoreProvider = userStoreProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HomeCitySalonsUseCase get() {
    // Providers are read here at call time rather than in create(), so an error from any provider
    // shows up on this call and not when the factory is built.
    return newInstance(salonsApiProvider.get(), userStoreProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static HomeCitySalonsUseCase_Factory create(Provider<SalonsApi> salonsApiProvider,
      Provider<UserStore> userStoreProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomeCitySalonsUseCase_Factory(salonsApiProvider, userStoreProvider, contextProvider, ioDispatcherProvider);
  }

  public static HomeCitySalonsUseCase newInstance(SalonsApi salonsApi, UserStore userStore,
      Context context, CoroutineDispatcher ioDispatcher) {
    return new HomeCitySalonsUseCase(salonsApi, userStore, context, ioDispatcher);
  }
}
