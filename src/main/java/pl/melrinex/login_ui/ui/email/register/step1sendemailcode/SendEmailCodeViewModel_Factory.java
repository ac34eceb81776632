/*
 * Builds SendEmailCodeViewModel objects for Dagger. create wraps three providers. Each get call
 * asks each provider for a value and passes the results to newInstance, which runs the view model
 * constructor.
 */
package pl.melrinex.login_ui.ui.email.register.step1sendemailcode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.login_data.usecase.register.AuthEmailSendTokenUseCase;

public final class SendEmailCodeViewModel_Factory implements Factory<SendEmailCodeViewModel> {
  /**
   * The factory keeps providers instead of values, so resolution waits until get runs and repeats
   * on every call.
   */
  private final Provider<AuthEmailSendTokenUseCase> authEmailSendTokenUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  /**
   * The constructor is private; create is the only way to obtain a factory.
   */
  private SendEmailCodeViewModel_Factory(
      Provider<AuthEmailSendTokenUseCase> authEmailSendTokenUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    this.authEmailSendTokenUseCaseProvider = authEmailSendTokenUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
  }

  @Override
  public SendEmailCodeViewModel get() {
    // Arguments follow newInstance's order: send-token use case, saved state handle, then inside
    // navigator.
    return newInstance(authEmailSendTokenUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get());
  }

  public static SendEmailCodeViewModel_Factory create(
      Provider<AuthEmailSendTokenUseCase> authEmailSendTokenUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    // Returns a new factory each time; nothing is cached.
    return new SendEmailCodeViewModel_Factory(authEmailSendTokenUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider);
  }

  public static SendEmailCodeViewModel newInstance(
      AuthEmailSendTokenUseCase authEmailSendTokenUseCase, SavedStateHandle savedStateHandle,
      InsideNavigator insideNavigator) {
    // Builds a new view model per call, independent of any provider.
    return new SendEmailCodeViewModel(authEmailSendTokenUseCase, savedStateHandle, insideNavigator);
  }
}
