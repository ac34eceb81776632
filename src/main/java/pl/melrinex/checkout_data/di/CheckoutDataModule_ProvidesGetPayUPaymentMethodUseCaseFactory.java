/*
 * Builds GetPayUPaymentMethodUseCase from the checkout API, the payment methods provider and the
 * environment, each taken from its own provider, through providesGetPayUPaymentMethodUseCase on
 * CheckoutDataModule's INSTANCE. Its three dependency types are a subset of the five the
 * create-order factory takes, and each factory keeps its own provider references. Callers obtain
 * the factory through create and call get, or call the static method with values they already
 * hold.
 */
package pl.melrinex.checkout_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.checkout_api.CheckoutApi;
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCase;
import pl.melrinex.payu.provider.PaymentsMethodsProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutDataModule_ProvidesGetPayUPaymentMethodUseCaseFactory implements Factory<GetPayUPaymentMethodUseCase> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<PaymentsMethodsProvider> paymentsMethodsProvider;

  private final Provider<Environment> environmentProvider;

  // Only stores the three providers and resolves none of them here.
  private CheckoutDataModule_ProvidesGetPayUPaymentMethodUseCaseFactory(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<PaymentsMethodsProvider> paymentsMethodsProvider,
      Provider<Environment> environmentProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.paymentsMethodsProvider = paymentsMethodsProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetPayUPaymentMethodUseCase get() {
    // The three provider calls run left to right in the module method's parameter order. Their
    // types all differ, so a swapped argument is caught at compile time. Each call resolves the
    // dependencies again and builds a new result.
    return providesGetPayUPaymentMethodUseCase(checkoutApiProvider.get(), paymentsMethodsProvider.get(), environmentProvider.get());
  }

  public static CheckoutDataModule_ProvidesGetPayUPaymentMethodUseCaseFactory create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<PaymentsMethodsProvider> paymentsMethodsProvider,
      Provider<Environment> environmentProvider) {
    return new CheckoutDataModule_ProvidesGetPayUPaymentMethodUseCaseFactory(checkoutApiProvider, paymentsMethodsProvider, environmentProvider);
  }

  public static GetPayUPaymentMethodUseCase providesGetPayUPaymentMethodUseCase(
      CheckoutApi checkoutApi, PaymentsMethodsProvider paymentsMethodsProvider,
      Environment environment) {
    // A null from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(CheckoutDataModule.INSTANCE.providesGetPayUPaymentMethodUseCase(checkoutApi, paymentsMethodsProvider, environment));
  }
}
