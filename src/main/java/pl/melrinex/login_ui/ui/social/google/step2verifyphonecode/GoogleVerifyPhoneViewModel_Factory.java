/*
 * Builds GoogleVerifyPhoneViewModel instances for dependency injection from ten providers. These
 * are three Google authentication use cases (send SMS, verify SMS, override email), a user fetch
 * use case, UatSmsCodeUseCase, an Environment, a SavedStateHandle and three navigators. The
 * constructor is private, so the factory can only be obtained through create. Each get call asks
 * every provider for one value and hands all ten to newInstance, which calls the ViewModel
 * constructor directly. newInstance can also be called on its own when the dependencies are
 * already built.
 */
package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.google.AuthGoogleOverrideEmailUseCase;
import pl.melrinex.login_data.usecase.google.AuthGoogleSendSmsUseCase;
import pl.melrinex.login_data.usecase.google.AuthGoogleVerifySmsUseCase;
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;
import pl.melrinex.uat_data.usecase.UatSmsCodeUseCase;
import pl.melrinex.user_data.usecase.FetchUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleVerifyPhoneViewModel_Factory implements Factory<GoogleVerifyPhoneViewModel> {
  // Each field holds a provider rather than a value, so every get call resolves its dependencies
  // afresh. Whether that yields new objects depends on each provider's own scope.
  private final Provider<AuthGoogleSendSmsUseCase> authGoogleSendSmsUseCaseProvider;

  private final Provider<AuthGoogleVerifySmsUseCase> authGoogleVerifySmsUseCaseProvider;

  private final Provider<AuthGoogleOverrideEmailUseCase> authGoogleOverrideEmailUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<UatSmsCodeUseCase> uatSmsCodeUseCaseProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  // The constructor is private so that create is the only way to obtain a factory. Every argument
  // is stored unchanged, with no null checks.
  private GoogleVerifyPhoneViewModel_Factory(
      Provider<AuthGoogleSendSmsUseCase> authGoogleSendSmsUseCaseProvider,
      Provider<AuthGoogleVerifySmsUseCase> authGoogleVerifySmsUseCaseProvider,
      Provider<AuthGoogleOverrideEmailUseCase> authGoogleOverrideEmailUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<UatSmsCodeUseCase> uatSmsCodeUseCaseProvider,
      Provider<Environment> environmentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    // These are assignments only: nothing is resolved here, so building the factory creates no
    // dependencies. Resolution waits for get.
    this.authGoogleSendSmsUseCaseProvider = authGoogleSendSmsUseCaseProvider;
    this.authGoogleVerifySmsUseCaseProvider = authGoogleVerifySmsUseCaseProvider;
    this.authGoogleOverrideEmailUseCaseProvider = authGoogleOverrideEmailUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.uatSmsCodeUseCaseProvider = uatSmsCodeUseCaseProvider;
    this.environmentProvider = environmentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  @Override
  public GoogleVerifyPhoneViewModel get() {
    // Providers are queried left to right in field order, with one get call each. If any throws,
    // the later providers are not queried and no ViewModel is created, so a failing dependency
    // surfaces here at construction time.
    return newInstance(authGoogleSendSmsUseCaseProvider.get(), authGoogleVerifySmsUseCaseProvider.get(), authGoogleOverrideEmailUseCaseProvider.get(), fetchUserUseCaseProvider.get(), uatSmsCodeUseCaseProvider.get(), environmentProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get(), loginRegisterNavigatorProvider.get());
  }

  // Static entry point for wiring the factory. Each call returns a new factory wrapping the given
  // providers.
  public static GoogleVerifyPhoneViewModel_Factory create(
      Provider<AuthGoogleSendSmsUseCase> authGoogleSendSmsUseCaseProvider,
      Provider<AuthGoogleVerifySmsUseCase> authGoogleVerifySmsUseCaseProvider,
      Provider<AuthGoogleOverrideEmailUseCase> authGoogleOverrideEmailUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<UatSmsCodeUseCase> uatSmsCodeUseCaseProvider,
      Provider<Environment> environmentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    return new GoogleVerifyPhoneViewModel_Factory(authGoogleSendSmsUseCaseProvider, authGoogleVerifySmsUseCaseProvider, authGoogleOverrideEmailUseCaseProvider, fetchUserUseCaseProvider, uatSmsCodeUseCaseProvider, environmentProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider, loginRegisterNavigatorProvider);
  }

  // Takes ready dependencies and passes them positionally to the ViewModel constructor, so this
  // parameter order must stay aligned with that constructor's.
  public static GoogleVerifyPhoneViewModel newInstance(
      AuthGoogleSendSmsUseCase authGoogleSendSmsUseCase,
      AuthGoogleVerifySmsUseCase authGoogleVerifySmsUseCase,
      AuthGoogleOverrideEmailUseCase authGoogleOverrideEmailUseCase,
      FetchUserUseCase fetchUserUseCase, UatSmsCodeUseCase uatSmsCodeUseCase,
      Environment environment, SavedStateHandle savedStateHandle, InsideNavigator insideNavigator,
      OutsideNavigator outsideNavigator, LoginRegisterNavigator loginRegisterNavigator) {
    return new GoogleVerifyPhoneViewModel(authGoogleSendSmsUseCase, authGoogleVerifySmsUseCase, authGoogleOverrideEmailUseCase, fetchUserUseCase, uatSmsCodeUseCase, environment, savedStateHandle, insideNavigator, outsideNavigator, loginRegisterNavigator);
  }
}
