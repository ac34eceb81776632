/*
 * Provides GetCarrierUseCase by passing the CheckoutApi from its provider to
 * providesGetCarrierUseCase on CheckoutDataModule's INSTANCE. The API is resolved only when get
 * runs, not when create builds the factory.
 */
package pl.melrinex.checkout_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.checkout_api.CheckoutApi;
import pl.melrinex.checkout_data.usecase.GetCarrierUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutDataModule_ProvidesGetCarrierUseCaseFactory implements Factory<GetCarrierUseCase> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private CheckoutDataModule_ProvidesGetCarrierUseCaseFactory(
      Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public GetCarrierUseCase get() {
    // Every get makes a new module call, because this factory caches nothing.
    return providesGetCarrierUseCase(checkoutApiProvider.get());
  }

  public static CheckoutDataModule_ProvidesGetCarrierUseCaseFactory create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new CheckoutDataModule_ProvidesGetCarrierUseCaseFactory(checkoutApiProvider);
  }

  public static GetCarrierUseCase providesGetCarrierUseCase(CheckoutApi checkoutApi) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(CheckoutDataModule.INSTANCE.providesGetCarrierUseCase(checkoutApi));
  }
}
