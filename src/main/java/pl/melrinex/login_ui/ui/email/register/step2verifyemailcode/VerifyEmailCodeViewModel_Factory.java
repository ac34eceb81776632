/*
 * Builds VerifyEmailCodeViewModel instances for the dependency graph by holding one Provider per
 * constructor argument. The constructor is private, so the factory is obtained through the static
 * create method. Each call to get then pulls a value from every provider and passes them, in
 * constructor order, to newInstance. Because get queries the providers again on every call, each
 * new view model receives whatever each provider returns at that moment.
 */
package pl.melrinex.login_ui.ui.email.register.step2verifyemailcode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.login_data.usecase.register.AuthEmailCheckTokenUseCase;
import pl.melrinex.login_data.usecase.register.AuthEmailSendTokenUseCase;
import pl.melrinex.uat_data.usecase.UatEmailCodeUseCase;

public final class VerifyEmailCodeViewModel_Factory implements Factory<VerifyEmailCodeViewModel> {
  /**
   * Providers are stored unresolved, so no use case, environment or navigator is obtained until
   * get runs. The six fields match the view model constructor's parameters one to one.
   */
  private final Provider<AuthEmailCheckTokenUseCase> authEmailCheckTokenUseCaseProvider;

  private final Provider<AuthEmailSendTokenUseCase> authEmailSendTokenUseCaseProvider;

  private final Provider<UatEmailCodeUseCase> uatEmailCodeUseCaseProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * The SavedStateHandle is also fetched lazily on each get, so a view model gets whichever handle
   * this provider yields when it is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private VerifyEmailCodeViewModel_Factory(
      Provider<AuthEmailCheckTokenUseCase> authEmailCheckTokenUseCaseProvider,
      Provider<AuthEmailSendTokenUseCase> authEmailSendTokenUseCaseProvider,
      Provider<UatEmailCodeUseCase> uatEmailCodeUseCaseProvider,
      Provider<Environment> environmentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    this.authEmailCheckTokenUseCaseProvider = authEmailCheckTokenUseCaseProvider;
    this.authEmailSendTokenUseCaseProvider = authEmailSendTokenUseCaseProvider;
    this.uatEmailCodeUseCaseProvider = uatEmailCodeUseCaseProvider;
    this.environmentProvider = environmentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
  }

  @Override
  public VerifyEmailCodeViewModel get() {
    // Every call builds a new view model. The arguments are positional and must follow the
    // constructor order; all six types differ, so a misordered list would not compile.
    return newInstance(authEmailCheckTokenUseCaseProvider.get(), authEmailSendTokenUseCaseProvider.get(), uatEmailCodeUseCaseProvider.get(), environmentProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get());
  }

  /**
   * Only wraps the six providers and calls none of them, so creating the factory has no effect on
   * the dependencies themselves.
   */
  public static VerifyEmailCodeViewModel_Factory create(
      Provider<AuthEmailCheckTokenUseCase> authEmailCheckTokenUseCaseProvider,
      Provider<AuthEmailSendTokenUseCase> authEmailSendTokenUseCaseProvider,
      Provider<UatEmailCodeUseCase> uatEmailCodeUseCaseProvider,
      Provider<Environment> environmentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    return new VerifyEmailCodeViewModel_Factory(authEmailCheckTokenUseCaseProvider, authEmailSendTokenUseCaseProvider, uatEmailCodeUseCaseProvider, environmentProvider, savedStateHandleProvider, insideNavigatorProvider);
  }

  /**
   * Bypasses the providers entirely. The caller must already hold all six concrete dependencies,
   * and they go straight into the constructor.
   */
  public static VerifyEmailCodeViewModel newInstance(
      AuthEmailCheckTokenUseCase authEmailCheckTokenUseCase,
      AuthEmailSendTokenUseCase authEmailSendTokenUseCase,
      UatEmailCodeUseCase uatEmailCodeUseCase, Environment environment,
      SavedStateHandle savedStateHandle, InsideNavigator insideNavigator) {
    return new VerifyEmailCodeViewModel(authEmailCheckTokenUseCase, authEmailSendTokenUseCase, uatEmailCodeUseCase, environment, savedStateHandle, insideNavigator);
  }
}
