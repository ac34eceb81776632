/*
 * Builds AppleVerifyPhoneViewModel objects for Dagger from ten dependencies: four AuthApple use
 * cases, FetchUserUseCase, UatSmsCodeUseCase, an Environment, a SavedStateHandle and two
 * navigators. create captures one Provider for each dependency. Every get call reads all ten
 * providers and passes the values to newInstance, which invokes the constructor. No view model is
 * cached, so each get returns a separate object even when the providers hand back shared
 * dependencies.
 */
package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.login_data.usecase.apple.AuthAppleChangeEmailUseCase;
import pl.melrinex.login_data.usecase.apple.AuthAppleLoginUseCase;
import pl.melrinex.login_data.usecase.apple.AuthAppleSendSmsUseCase;
import pl.melrinex.login_data.usecase.apple.AuthAppleVerifySmsUseCase;
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;
import pl.melrinex.uat_data.usecase.UatSmsCodeUseCase;
import pl.melrinex.user_data.usecase.FetchUserUseCase;

public final class AppleVerifyPhoneViewModel_Factory implements Factory<AppleVerifyPhoneViewModel> {
  /**
   * Each field keeps the provider, not the value, so every get does a fresh lookup. Whether that
   * lookup returns a shared or a new dependency depends on the provider.
   */
  private final Provider<AuthAppleLoginUseCase> authAppleLoginUseCaseProvider;

  private final Provider<AuthAppleSendSmsUseCase> authAppleSendSmsUseCaseProvider;

  private final Provider<AuthAppleVerifySmsUseCase> authAppleVerifySmsUseCaseProvider;

  private final Provider<AuthAppleChangeEmailUseCase> authAppleChangeEmailUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<UatSmsCodeUseCase> uatSmsCodeUseCaseProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  /**
   * Private, so factories come only from create. The parameter order here must match create's
   * order.
   */
  private AppleVerifyPhoneViewModel_Factory(
      Provider<AuthAppleLoginUseCase> authAppleLoginUseCaseProvider,
      Provider<AuthAppleSendSmsUseCase> authAppleSendSmsUseCaseProvider,
      Provider<AuthAppleVerifySmsUseCase> authAppleVerifySmsUseCaseProvider,
      Provider<AuthAppleChangeEmailUseCase> authAppleChangeEmailUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<UatSmsCodeUseCase> uatSmsCodeUseCaseProvider,
      Provider<Environment> environmentProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    this.authAppleLoginUseCaseProvider = authAppleLoginUseCaseProvider;
    this.authAppleSendSmsUseCaseProvider = authAppleSendSmsUseCaseProvider;
    this.authAppleVerifySmsUseCaseProvider = authAppleVerifySmsUseCaseProvider;
    this.authAppleChangeEmailUseCaseProvider = authAppleChangeEmailUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.uatSmsCodeUseCaseProvider = uatSmsCodeUseCaseProvider;
    this.environmentProvider = environmentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  @Override
  public AppleVerifyPhoneViewModel get() {
    // Providers are queried in constructor parameter order, and all ten are read before the
    // constructor runs. If any provider throws, no view model is made and the values already
    // fetched are discarded.
    return newInstance(authAppleLoginUseCaseProvider.get(), authAppleSendSmsUseCaseProvider.get(), authAppleVerifySmsUseCaseProvider.get(), authAppleChangeEmailUseCaseProvider.get(), fetchUserUseCaseProvider.get(), uatSmsCodeUseCaseProvider.get(), environmentProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), loginRegisterNavigatorProvider.get());
  }

  /**
   * Stores the arguments as given, with no null checks. A null provider fails only later, when get
   * dereferences it.
   */
  public static AppleVerifyPhoneViewModel_Factory create(
      Provider<AuthAppleLoginUseCase> authAppleLoginUseCaseProvider,
      Provider<AuthAppleSendSmsUseCase> authAppleSendSmsUseCaseProvider,
      Provider<AuthAppleVerifySmsUseCase> authAppleVerifySmsUseCaseProvider,
      Provider<AuthAppleChangeEmailUseCase> authAppleChangeEmailUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<UatSmsCodeUseCase> uatSmsCodeUseCaseProvider,
      Provider<Environment> environmentProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    return new AppleVerifyPhoneViewModel_Factory(authAppleLoginUseCaseProvider, authAppleSendSmsUseCaseProvider, authAppleVerifySmsUseCaseProvider, authAppleChangeEmailUseCaseProvider, fetchUserUseCaseProvider, uatSmsCodeUseCaseProvider, environmentProvider, savedStateHandleProvider, insideNavigatorProvider, loginRegisterNavigatorProvider);
  }

  /**
   * Arguments are positional and follow the constructor's order. No two of the ten parameters
   * share a type, so putting them in the wrong order fails to compile instead of miswiring a
   * dependency.
   */
  public static AppleVerifyPhoneViewModel newInstance(
      AuthAppleLoginUseCase authAppleLoginUseCase,
      AuthAppleSendSmsUseCase authAppleSendSmsUseCase,
      AuthAppleVerifySmsUseCase authAppleVerifySmsUseCase,
      AuthAppleChangeEmailUseCase authAppleChangeEmailUseCase,
      FetchUserUseCase fetchUserUseCase, UatSmsCodeUseCase uatSmsCodeUseCase,
      Environment environment, SavedStateHandle savedStateHandle, InsideNavigator insideNavigator,
      LoginRegisterNavigator loginRegisterNavigator) {
    return new AppleVerifyPhoneViewModel(authAppleLoginUseCase, authAppleSendSmsUseCase, authAppleVerifySmsUseCase, authAppleChangeEmailUseCase, fetchUserUseCase, uatSmsCodeUseCase, environment, savedStateHandle, insideNavigator, loginRegisterNavigator);
  }
}
