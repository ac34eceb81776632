/*
 * Builds a new AppleSignInViewModel for Dagger from eight providers. These supply two Apple auth
 * use cases, a user fetch use case, the environment, three navigators and the saved state handle.
 * The constructor only stores the providers. get() reads every one of them and hands the values to
 * newInstance, which calls the view model constructor. The providers are kept in the view model's
 * constructor parameter order, and create, the constructor and newInstance all follow that order.
 */
package pl.melrinex.login_ui.ui.social.apple.step0signin;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.apple.AuthAppleIdentifyUseCase;
import pl.melrinex.login_data.usecase.apple.AuthAppleLoginUseCase;
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;
import pl.melrinex.user_data.usecase.FetchUserUseCase;

public final class AppleSignInViewModel_Factory implements Factory<AppleSignInViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() call obtains its dependencies at
   * the moment it runs.
   */
  private final Provider<AuthAppleLoginUseCase> authAppleLoginUseCaseProvider;

  private final Provider<AuthAppleIdentifyUseCase> authAppleIdentifyUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AppleSignInViewModel_Factory(Provider<AuthAppleLoginUseCase> authAppleLoginUseCaseProvider,
      Provider<AuthAppleIdentifyUseCase> authAppleIdentifyUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<Environment> environmentProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores each provider unchanged and calls none of them, so building the factory creates no
    // dependency.
    this.authAppleLoginUseCaseProvider = authAppleLoginUseCaseProvider;
    this.authAppleIdentifyUseCaseProvider = authAppleIdentifyUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.environmentProvider = environmentProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AppleSignInViewModel get() {
    // Calls all eight providers in parameter order on every invocation and returns a fresh view
    // model. For example, two calls yield two view models, each built from whatever the providers
    // return at that time.
    return newInstance(authAppleLoginUseCaseProvider.get(), authAppleIdentifyUseCaseProvider.get(), fetchUserUseCaseProvider.get(), environmentProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get(), loginRegisterNavigatorProvider.get(), savedStateHandleProvider.get());
  }

  public static AppleSignInViewModel_Factory create(
      Provider<AuthAppleLoginUseCase> authAppleLoginUseCaseProvider,
      Provider<AuthAppleIdentifyUseCase> authAppleIdentifyUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<Environment> environmentProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The only way to obtain a factory, since the constructor is private. It passes the eight
    // providers through in the same order.
    return new AppleSignInViewModel_Factory(authAppleLoginUseCaseProvider, authAppleIdentifyUseCaseProvider, fetchUserUseCaseProvider, environmentProvider, insideNavigatorProvider, outsideNavigatorProvider, loginRegisterNavigatorProvider, savedStateHandleProvider);
  }

  public static AppleSignInViewModel newInstance(AuthAppleLoginUseCase authAppleLoginUseCase,
      AuthAppleIdentifyUseCase authAppleIdentifyUseCase, FetchUserUseCase fetchUserUseCase,
      Environment environment, InsideNavigator insideNavigator,
      OutsideNavigator outsideNavigator, LoginRegisterNavigator loginRegisterNavigator,
      SavedStateHandle savedStateHandle) {
    // Builds the view model from already resolved dependencies, letting a caller bypass the
    // providers.
    return new AppleSignInViewModel(authAppleLoginUseCase, authAppleIdentifyUseCase, fetchUserUseCase, environment, insideNavigator, outsideNavigator, loginRegisterNavigator, savedStateHandle);
  }
}
