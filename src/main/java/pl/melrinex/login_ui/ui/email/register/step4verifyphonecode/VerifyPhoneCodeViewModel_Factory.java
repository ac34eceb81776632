/*
 * Builds VerifyPhoneCodeViewModel instances for Dagger. create wraps six providers in a factory.
 * Each get call then pulls one value from every provider and passes them to newInstance, which
 * calls the view model constructor. The factory keeps no state beyond the providers. Whether the
 * injected values are shared between view models or fresh each time depends on the providers
 * handed to create, not on this class.
 */
package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.login_data.usecase.register.AuthPhoneCheckTokenUseCase;
import pl.melrinex.login_data.usecase.register.AuthPhoneSendTokenUseCase;
import pl.melrinex.uat_data.usecase.UatSmsCodeUseCase;

public final class VerifyPhoneCodeViewModel_Factory implements Factory<VerifyPhoneCodeViewModel> {
  /**
   * The factory stores providers rather than their values, so each dependency is resolved only
   * when get runs, not when the factory is built.
   */
  private final Provider<AuthPhoneSendTokenUseCase> authPhoneSendTokenUseCaseProvider;

  private final Provider<AuthPhoneCheckTokenUseCase> authPhoneCheckTokenUseCaseProvider;

  private final Provider<UatSmsCodeUseCase> uatSmsCodeUseCaseProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private VerifyPhoneCodeViewModel_Factory(
      Provider<AuthPhoneSendTokenUseCase> authPhoneSendTokenUseCaseProvider,
      Provider<AuthPhoneCheckTokenUseCase> authPhoneCheckTokenUseCaseProvider,
      Provider<UatSmsCodeUseCase> uatSmsCodeUseCaseProvider,
      Provider<Environment> environmentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    this.authPhoneSendTokenUseCaseProvider = authPhoneSendTokenUseCaseProvider;
    this.authPhoneCheckTokenUseCaseProvider = authPhoneCheckTokenUseCaseProvider;
    this.uatSmsCodeUseCaseProvider = uatSmsCodeUseCaseProvider;
    this.environmentProvider = environmentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
  }

  /**
   * Each call queries all six providers again and constructs a new view model with no caching, so
   * two calls always yield two distinct instances. The argument order must match the parameter
   * order of newInstance.
   */
  @Override
  public VerifyPhoneCodeViewModel get() {
    return newInstance(authPhoneSendTokenUseCaseProvider.get(), authPhoneCheckTokenUseCaseProvider.get(), uatSmsCodeUseCaseProvider.get(), environmentProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. No provider is
   * checked for null here, so a null provider surfaces as an exception only on the first get.
   */
  public static VerifyPhoneCodeViewModel_Factory create(
      Provider<AuthPhoneSendTokenUseCase> authPhoneSendTokenUseCaseProvider,
      Provider<AuthPhoneCheckTokenUseCase> authPhoneCheckTokenUseCaseProvider,
      Provider<UatSmsCodeUseCase> uatSmsCodeUseCaseProvider,
      Provider<Environment> environmentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    return new VerifyPhoneCodeViewModel_Factory(authPhoneSendTokenUseCaseProvider, authPhoneCheckTokenUseCaseProvider, uatSmsCodeUseCaseProvider, environmentProvider, savedStateHandleProvider, insideNavigatorProvider);
  }

  /**
   * Builds the view model from ready values without any providers. get routes through it, so both
   * paths share the same constructor call.
   */
  public static VerifyPhoneCodeViewModel newInstance(
      AuthPhoneSendTokenUseCase authPhoneSendTokenUseCase,
      AuthPhoneCheckTokenUseCase authPhoneCheckTokenUseCase, UatSmsCodeUseCase uatSmsCodeUseCase,
      Environment environment, SavedStateHandle savedStateHandle,
      InsideNavigator insideNavigator) {
    return new VerifyPhoneCodeViewModel(authPhoneSendTokenUseCase, authPhoneCheckTokenUseCase, uatSmsCodeUseCase, environment, savedStateHandle, insideNavigator);
  }
}
