/*
 * Creates UatSmsCodeUseCase instances from UatApi, Environment and CoroutineDispatcher providers.
 * get() reads the providers in that order and passes the values to newInstance, so every call
 * yields a separate use case object. The providers are not touched until get() runs, since create
 * only stores them.
 */
package pl.melrinex.uat_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.base.env.Environment;
import pl.melrinex.uat_api.UatApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UatSmsCodeUseCase_Factory implements Factory<UatSmsCodeUseCase> {
  private final Provider<UatApi> uatApiProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UatSmsCodeUseCase_Factory(Provider<UatApi> uatApiProvider,
      Provider<Environment> environmentProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.uatApiProvider = uatApiProvider;
    this.environmentProvider = environmentProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UatSmsCodeUseCase get() {
    // The argument order mirrors the constructor. Swapping the API and environment values would
    // not compile, because their types differ.
    return newInstance(uatApiProvider.get(), environmentProvider.get(), ioDispatcherProvider.get());
  }

  public static UatSmsCodeUseCase_Factory create(Provider<UatApi> uatApiProvider,
      Provider<Environment> environmentProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UatSmsCodeUseCase_Factory(uatApiProvider, environmentProvider, ioDispatcherProvider);
  }

  // Skips the providers when the caller already has all three values.
  public static UatSmsCodeUseCase newInstance(UatApi uatApi, Environment environment,
      CoroutineDispatcher ioDispatcher) {
    return new UatSmsCodeUseCase(uatApi, environment, ioDispatcher);
  }
}
