/*
 * Provides GetAddressUseCase by passing the CheckoutApi from its provider to
 * providesGetAddressUseCase on CheckoutDataModule's INSTANCE. The API is resolved only when get
 * runs, not when create builds the factory.
 */
package pl.melrinex.checkout_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.checkout_api.CheckoutApi;
import pl.melrinex.checkout_data.usecase.GetAddressUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutDataModule_ProvidesGetAddressUseCaseFactory implements Factory<GetAddressUseCase> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private CheckoutDataModule_ProvidesGetAddressUseCaseFactory(
      Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public GetAddressUseCase get() {
    // Every get makes a new module call, because this factory caches nothing.
    return providesGetAddressUseCase(checkoutApiProvider.get());
  }

  public static CheckoutDataModule_ProvidesGetAddressUseCaseFactory create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new CheckoutDataModule_ProvidesGetAddressUseCaseFactory(checkoutApiProvider);
  }

  public static GetAddressUseCase providesGetAddressUseCase(CheckoutApi checkoutApi) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(CheckoutDataModule.INSTANCE.providesGetAddressUseCase(checkoutApi));
  }
}
