/*
 * Creates UatActivateUserUserCase instances from a UatApi provider and a CoroutineDispatcher
 * provider, and resolves both on every get() call. create only stores the providers. newInstance
 * builds the use case from values already in hand.
 */
package pl.melrinex.uat_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.uat_api.UatApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UatActivateUserUserCase_Factory implements Factory<UatActivateUserUserCase> {
  private final Provider<UatApi> uatApiProvider;

  // Supplies the dispatcher handed to the use case as its ioDispatcher argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UatActivateUserUserCase_Factory(Provider<UatApi> uatApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.uatApiProvider = uatApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UatActivateUserUserCase get() {
    // The API comes first and the dispatcher second, matching the constructor. A new use case
    // object is built each time.
    return newInstance(uatApiProvider.get(), ioDispatcherProvider.get());
  }

  public static UatActivateUserUserCase_Factory create(Provider<UatApi> uatApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UatActivateUserUserCase_Factory(uatApiProvider, ioDispatcherProvider);
  }

  public static UatActivateUserUserCase newInstance(UatApi uatApi,
      CoroutineDispatcher ioDispatcher) {
    return new UatActivateUserUserCase(uatApi, ioDispatcher);
  }
}
