/*
 * Builds MainViewModel instances for Dagger from eight providers: two sign-in use cases, a
 * user-fetch use case, an identify use case, the environment and three navigators. create stores
 * the providers, and get asks each provider for its value only when it runs, then passes those
 * values to newInstance, which calls the MainViewModel constructor. Nothing is cached here, so
 * every get call yields a new view model.
 */
package pl.melrinex.login_ui.ui.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.IdentifyUseCase;
import pl.melrinex.login_data.usecase.apple.AuthAppleLoginLinkUseCase;
import pl.melrinex.login_data.usecase.google.AuthGoogleLoginUseCase;
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;
import pl.melrinex.user_data.usecase.FetchUserUseCase;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are held rather than values, so no dependency is resolved until get runs; each field
   * is final and set once in the constructor.
   */
  private final Provider<AuthGoogleLoginUseCase> authGoogleLoginUseCaseProvider;

  private final Provider<AuthAppleLoginLinkUseCase> authAppleLoginLinkUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<IdentifyUseCase> identifyUseCaseProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  /**
   * Private, so outside code goes through create; it only stores the eight providers and calls
   * none of them.
   */
  private MainViewModel_Factory(
      Provider<AuthGoogleLoginUseCase> authGoogleLoginUseCaseProvider,
      Provider<AuthAppleLoginLinkUseCase> authAppleLoginLinkUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<IdentifyUseCase> identifyUseCaseProvider,
      Provider<Environment> environmentProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    this.authGoogleLoginUseCaseProvider = authGoogleLoginUseCaseProvider;
    this.authAppleLoginLinkUseCaseProvider = authAppleLoginLinkUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.identifyUseCaseProvider = identifyUseCaseProvider;
    this.environmentProvider = environmentProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  @Override
  public MainViewModel get() {
    // Each provider is asked for its value in newInstance's parameter order, the Google use case
    // first and the login-register navigator last. Any exception thrown by a provider propagates,
    // and then no view model is built.
    return newInstance(authGoogleLoginUseCaseProvider.get(), authAppleLoginLinkUseCaseProvider.get(), fetchUserUseCaseProvider.get(), identifyUseCaseProvider.get(), environmentProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get(), loginRegisterNavigatorProvider.get());
  }

  /**
   * Argument order must match the private constructor; because every parameter has a distinct
   * Provider type, the compiler rejects a mix-up.
   */
  public static MainViewModel_Factory create(
      Provider<AuthGoogleLoginUseCase> authGoogleLoginUseCaseProvider,
      Provider<AuthAppleLoginLinkUseCase> authAppleLoginLinkUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<IdentifyUseCase> identifyUseCaseProvider,
      Provider<Environment> environmentProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    return new MainViewModel_Factory(authGoogleLoginUseCaseProvider, authAppleLoginLinkUseCaseProvider, fetchUserUseCaseProvider, identifyUseCaseProvider, environmentProvider, insideNavigatorProvider, outsideNavigatorProvider, loginRegisterNavigatorProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can build the view model without
   * providers; it passes the arguments straight through with no checks.
   */
  public static MainViewModel newInstance(AuthGoogleLoginUseCase authGoogleLoginUseCase,
      AuthAppleLoginLinkUseCase authAppleLoginLinkUseCase, FetchUserUseCase fetchUserUseCase,
      IdentifyUseCase identifyUseCase, Environment environment,
      InsideNavigator insideNavigator, OutsideNavigator outsideNavigator,
      LoginRegisterNavigator loginRegisterNavigator) {
    return new MainViewModel(authGoogleLoginUseCase, authAppleLoginLinkUseCase, fetchUserUseCase, identifyUseCase, environment, insideNavigator, outsideNavigator, loginRegisterNavigator);
  }
}
