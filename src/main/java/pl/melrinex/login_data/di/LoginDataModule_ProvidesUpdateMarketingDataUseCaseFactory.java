/*
 * Supplies an UpdateMarketingDataUseCase by asking its provider for an
 * UpdateMarketingDataUseCaseImpl on each get call and passing it through LoginDataModule.INSTANCE,
 * so code that injects the interface never depends on the implementation type.
 */
package pl.melrinex.login_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.login_data.usecase.UpdateMarketingDataUseCase;
import pl.melrinex.login_data.usecase.UpdateMarketingDataUseCaseImpl;

public final class LoginDataModule_ProvidesUpdateMarketingDataUseCaseFactory implements Factory<UpdateMarketingDataUseCase> {
  private final Provider<UpdateMarketingDataUseCaseImpl> useCaseProvider;

  public LoginDataModule_ProvidesUpdateMarketingDataUseCaseFactory(
      Provider<UpdateMarketingDataUseCaseImpl> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UpdateMarketingDataUseCase get() {
    // A fresh get on the provider per call; reuse of one implementation across calls comes only
    // from how that provider was set up.
    return providesUpdateMarketingDataUseCase(useCaseProvider.get());
  }

  public static LoginDataModule_ProvidesUpdateMarketingDataUseCaseFactory create(
      Provider<UpdateMarketingDataUseCaseImpl> useCaseProvider) {
    return new LoginDataModule_ProvidesUpdateMarketingDataUseCaseFactory(useCaseProvider);
  }

  public static UpdateMarketingDataUseCase providesUpdateMarketingDataUseCase(
      UpdateMarketingDataUseCaseImpl useCase) {
    // Rejects a null result from the module method with an exception instead of returning it.
    return Preconditions.checkNotNullFromProvides(LoginDataModule.INSTANCE.providesUpdateMarketingDataUseCase(useCase));
  }
}
