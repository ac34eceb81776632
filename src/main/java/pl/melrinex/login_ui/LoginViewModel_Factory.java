/*
 * Builds a LoginViewModel from the SMS, password and fake-SMS use cases plus a
 * CoroutineDispatcher. get resolves all four providers on every call and passes the results to
 * newInstance, which calls the constructor, so each get yields a new LoginViewModel. The password
 * dependency is the SendPasswordUseCase interface, the same type the LoginDataModule password
 * factory supplies.
 */
package pl.melrinex.login_ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.login_data.usecase.FakeSmsUseCase;
import pl.melrinex.login_data.usecase.SendPasswordUseCase;
import pl.melrinex.login_data.usecase.SendSmsUseCase;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SendSmsUseCase> sendSmsUseCaseProvider;

  private final Provider<SendPasswordUseCase> sendPasswordUseCaseProvider;

  private final Provider<FakeSmsUseCase> fakeSmsUseCaseProvider;

  /**
   * Whatever CoroutineDispatcher is bound here goes through untouched as the fourth constructor
   * argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoginViewModel_Factory(Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<SendPasswordUseCase> sendPasswordUseCaseProvider,
      Provider<FakeSmsUseCase> fakeSmsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.sendPasswordUseCaseProvider = sendPasswordUseCaseProvider;
    this.fakeSmsUseCaseProvider = fakeSmsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolution order is SMS, password, fake SMS, dispatcher, matching the constructor's
    // parameters.
    return newInstance(sendSmsUseCaseProvider.get(), sendPasswordUseCaseProvider.get(), fakeSmsUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<SendPasswordUseCase> sendPasswordUseCaseProvider,
      Provider<FakeSmsUseCase> fakeSmsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoginViewModel_Factory(sendSmsUseCaseProvider, sendPasswordUseCaseProvider, fakeSmsUseCaseProvider, ioDispatcherProvider);
  }

  public static LoginViewModel newInstance(SendSmsUseCase sendSmsUseCase,
      SendPasswordUseCase sendPasswordUseCase, FakeSmsUseCase fakeSmsUseCase,
      CoroutineDispatcher ioDispatcher) {
    // Direct constructor call for callers that already hold all four values.
    return new LoginViewModel(sendSmsUseCase, sendPasswordUseCase, fakeSmsUseCase, ioDispatcher);
  }
}
