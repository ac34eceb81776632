/*
 * Builds GetCheckoutUseCase from a CheckoutApi and a kotlinx.serialization Json, each taken from
 * its own provider, by calling providesCheckoutUseCase on CheckoutDataModule's INSTANCE. It
 * depends on the CheckoutApi binding, so the graph must also supply that type.
 */
package pl.melrinex.checkout_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import pl.melrinex.checkout_api.CheckoutApi;
import pl.melrinex.checkout_data.usecase.GetCheckoutUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutDataModule_ProvidesCheckoutUseCaseFactory implements Factory<GetCheckoutUseCase> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<Json> jsonProvider;

  private CheckoutDataModule_ProvidesCheckoutUseCaseFactory(Provider<CheckoutApi> checkoutApiProvider,
      Provider<Json> jsonProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public GetCheckoutUseCase get() {
    // Both providers are queried on each call, CheckoutApi first, matching the module method's
    // parameter order. The factory keeps no result, so repeated calls run the module method again.
    return providesCheckoutUseCase(checkoutApiProvider.get(), jsonProvider.get());
  }

  public static CheckoutDataModule_ProvidesCheckoutUseCaseFactory create(
      Provider<CheckoutApi> checkoutApiProvider, Provider<Json> jsonProvider) {
    return new CheckoutDataModule_ProvidesCheckoutUseCaseFactory(checkoutApiProvider, jsonProvider);
  }

  public static GetCheckoutUseCase providesCheckoutUseCase(CheckoutApi checkoutApi, Json json) {
    // Fails with a NullPointerException when the module returns null, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(CheckoutDataModule.INSTANCE.providesCheckoutUseCase(checkoutApi, json));
  }
}
