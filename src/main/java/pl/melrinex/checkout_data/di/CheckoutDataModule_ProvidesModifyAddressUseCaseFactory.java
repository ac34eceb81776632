/*
 * Provides ModifyAddressUseCase by passing the CheckoutApi from its provider to
 * providesModifyAddressUseCase on CheckoutDataModule's INSTANCE. The API is resolved only when get
 * runs, not when create builds the factory.
 */
package pl.melrinex.checkout_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.checkout_api.CheckoutApi;
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutDataModule_ProvidesModifyAddressUseCaseFactory implements Factory<ModifyAddressUseCase> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private CheckoutDataModule_ProvidesModifyAddressUseCaseFactory(
      Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public ModifyAddressUseCase get() {
    // Every get makes a new module call, because this factory caches nothing.
    return providesModifyAddressUseCase(checkoutApiProvider.get());
  }

  public static CheckoutDataModule_ProvidesModifyAddressUseCaseFactory create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new CheckoutDataModule_ProvidesModifyAddressUseCaseFactory(checkoutApiProvider);
  }

  public static ModifyAddressUseCase providesModifyAddressUseCase(CheckoutApi checkoutApi) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time, so dependants never receive null.
    return Preconditions.checkNotNullFromProvides(CheckoutDataModule.INSTANCE.providesModifyAddressUseCase(checkoutApi));
  }
}
