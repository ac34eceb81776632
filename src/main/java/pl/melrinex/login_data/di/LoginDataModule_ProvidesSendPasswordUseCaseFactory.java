/*
 * Supplies a SendPasswordUseCase by pulling a SendPasswordUseCaseImpl from its provider and
 * passing it through LoginDataModule.INSTANCE's providesSendPasswordUseCase, so dependants receive
 * the interface type while the implementation is built by its own factory.
 */
package pl.melrinex.login_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.login_data.usecase.SendPasswordUseCase;
import pl.melrinex.login_data.usecase.SendPasswordUseCaseImpl;

public final class LoginDataModule_ProvidesSendPasswordUseCaseFactory implements Factory<SendPasswordUseCase> {
  private final Provider<SendPasswordUseCaseImpl> useCaseProvider;

  public LoginDataModule_ProvidesSendPasswordUseCaseFactory(
      Provider<SendPasswordUseCaseImpl> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SendPasswordUseCase get() {
    // The provider is asked again on every get call, so whether the implementation is new or
    // shared is decided by the provider passed in.
    return providesSendPasswordUseCase(useCaseProvider.get());
  }

  public static LoginDataModule_ProvidesSendPasswordUseCaseFactory create(
      Provider<SendPasswordUseCaseImpl> useCaseProvider) {
    return new LoginDataModule_ProvidesSendPasswordUseCaseFactory(useCaseProvider);
  }

  public static SendPasswordUseCase providesSendPasswordUseCase(
      SendPasswordUseCaseImpl useCase) {
    // Throws if the module method returns null, so a null never reaches a dependant.
    return Preconditions.checkNotNullFromProvides(LoginDataModule.INSTANCE.providesSendPasswordUseCase(useCase));
  }
}
