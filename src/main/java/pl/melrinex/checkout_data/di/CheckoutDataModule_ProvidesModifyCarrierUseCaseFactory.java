/*
 * Provides ModifyCarrierUseCase by passing the CheckoutApi from its provider to
 * providesModifyCarrierUseCase on CheckoutDataModule's INSTANCE. The API is resolved only when get
 * runs, not when create builds the factory.
 */
package pl.melrinex.checkout_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.checkout_api.CheckoutApi;
import pl.melrinex.checkout_data.usecase.ModifyCarrierUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutDataModule_ProvidesModifyCarrierUseCaseFactory implements Factory<ModifyCarrierUseCase> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private CheckoutDataModule_ProvidesModifyCarrierUseCaseFactory(
      Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public ModifyCarrierUseCase get() {
    // Every get makes a new module call, because this factory caches nothing.
    return providesModifyCarrierUseCase(checkoutApiProvider.get());
  }

  public static CheckoutDataModule_ProvidesModifyCarrierUseCaseFactory create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new CheckoutDataModule_ProvidesModifyCarrierUseCaseFactory(checkoutApiProvider);
  }

  public static ModifyCarrierUseCase providesModifyCarrierUseCase(CheckoutApi checkoutApi) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time, so dependants never receive null.
    return Preconditions.checkNotNullFromProvides(CheckoutDataModule.INSTANCE.providesModifyCarrierUseCase(checkoutApi));
  }
}
