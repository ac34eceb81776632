/*
 * Builds SendPhoneCodeViewModel instances from three providers, one per constructor argument.
 * create only wraps the providers; get resolves all three on every call and passes them to
 * newInstance, which calls the constructor directly.
 */
package pl.melrinex.login_ui.ui.email.register.step3sendphonecode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.login_data.usecase.register.AuthPhoneSendTokenUseCase;

public final class SendPhoneCodeViewModel_Factory implements Factory<SendPhoneCodeViewModel> {
  /**
   * Kept as providers so each get obtains whatever the provider currently returns, not a value
   * fixed when the factory was made.
   */
  private final Provider<AuthPhoneSendTokenUseCase> authPhoneSendTokenUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private SendPhoneCodeViewModel_Factory(
      Provider<AuthPhoneSendTokenUseCase> authPhoneSendTokenUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    this.authPhoneSendTokenUseCaseProvider = authPhoneSendTokenUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
  }

  @Override
  public SendPhoneCodeViewModel get() {
    // Produces a new view model on every call, with the arguments in constructor parameter order.
    return newInstance(authPhoneSendTokenUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get());
  }

  public static SendPhoneCodeViewModel_Factory create(
      Provider<AuthPhoneSendTokenUseCase> authPhoneSendTokenUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    return new SendPhoneCodeViewModel_Factory(authPhoneSendTokenUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider);
  }

  /**
   * Skips the providers; the caller supplies all three already-built dependencies.
   */
  public static SendPhoneCodeViewModel newInstance(
      AuthPhoneSendTokenUseCase authPhoneSendTokenUseCase, SavedStateHandle savedStateHandle,
      InsideNavigator insideNavigator) {
    return new SendPhoneCodeViewModel(authPhoneSendTokenUseCase, savedStateHandle, insideNavigator);
  }
}
