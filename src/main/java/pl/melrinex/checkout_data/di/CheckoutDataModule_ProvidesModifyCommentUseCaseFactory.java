/*
 * Provides ModifyCommentUseCase by passing the CheckoutApi from its provider to
 * providesModifyCommentUseCase on CheckoutDataModule's INSTANCE. The API is resolved only when get
 * runs, not when create builds the factory.
 */
package pl.melrinex.checkout_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.checkout_api.CheckoutApi;
import pl.melrinex.checkout_data.usecase.ModifyCommentUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutDataModule_ProvidesModifyCommentUseCaseFactory implements Factory<ModifyCommentUseCase> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private CheckoutDataModule_ProvidesModifyCommentUseCaseFactory(
      Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public ModifyCommentUseCase get() {
    // Every get makes a new module call, because this factory caches nothing.
    return providesModifyCommentUseCase(checkoutApiProvider.get());
  }

  public static CheckoutDataModule_ProvidesModifyCommentUseCaseFactory create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new CheckoutDataModule_ProvidesModifyCommentUseCaseFactory(checkoutApiProvider);
  }

  public static ModifyCommentUseCase providesModifyCommentUseCase(CheckoutApi checkoutApi) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time, so dependants never receive null.
    return Preconditions.checkNotNullFromProvides(CheckoutDataModule.INSTANCE.providesModifyCommentUseCase(checkoutApi));
  }
}
