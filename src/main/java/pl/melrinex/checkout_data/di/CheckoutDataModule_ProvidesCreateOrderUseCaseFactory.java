/*
 * Builds CreateOrderUseCase from five dependencies, which are the checkout API, the payment
 * methods provider, a cache manager, a Json instance and the environment. Each is resolved from
 * its own provider and passed to providesCreateOrderUseCase on CheckoutDataModule's INSTANCE.
 * Callers take a factory from create and call get, while the static providesCreateOrderUseCase
 * also accepts values that are already resolved. The factory holds no state beyond the five
 * providers it stores.
 */
package pl.melrinex.checkout_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import pl.melrinex.base.env.Environment;
import pl.melrinex.cache.CacheManager;
import pl.melrinex.checkout_api.CheckoutApi;
import pl.melrinex.checkout_data.usecase.CreateOrderUseCase;
import pl.melrinex.payu.provider.PaymentsMethodsProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutDataModule_ProvidesCreateOrderUseCaseFactory implements Factory<CreateOrderUseCase> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<PaymentsMethodsProvider> paymentsMethodsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<Environment> environmentProvider;

  // Providers are stored unresolved, and nothing is fetched until get is called.
  private CheckoutDataModule_ProvidesCreateOrderUseCaseFactory(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<PaymentsMethodsProvider> paymentsMethodsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Json> jsonProvider,
      Provider<Environment> environmentProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.paymentsMethodsProvider = paymentsMethodsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.jsonProvider = jsonProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    // Java evaluates the five provider calls left to right, in the module method's parameter
    // order. Because all five types differ, an argument in the wrong position fails to compile.
    // Each call resolves every dependency afresh and runs the module method again.
    return providesCreateOrderUseCase(checkoutApiProvider.get(), paymentsMethodsProvider.get(), cacheManagerProvider.get(), jsonProvider.get(), environmentProvider.get());
  }

  public static CheckoutDataModule_ProvidesCreateOrderUseCaseFactory create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<PaymentsMethodsProvider> paymentsMethodsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Json> jsonProvider,
      Provider<Environment> environmentProvider) {
    return new CheckoutDataModule_ProvidesCreateOrderUseCaseFactory(checkoutApiProvider, paymentsMethodsProvider, cacheManagerProvider, jsonProvider, environmentProvider);
  }

  public static CreateOrderUseCase providesCreateOrderUseCase(CheckoutApi checkoutApi,
      PaymentsMethodsProvider paymentsMethodsProvider, CacheManager cacheManager, Json json,
      Environment environment) {
    // Rejects a null result from the module with a NullPointerException, so a null use case is
    // never injected.
    return Preconditions.checkNotNullFromProvides(CheckoutDataModule.INSTANCE.providesCreateOrderUseCase(checkoutApi, paymentsMethodsProvider, cacheManager, json, environment));
  }
}
