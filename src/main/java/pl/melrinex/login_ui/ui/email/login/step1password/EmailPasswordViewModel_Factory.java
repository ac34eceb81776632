/*
 * Creates EmailPasswordViewModel objects from seven providers: the login, user-fetch and
 * password-reset use cases, a SavedStateHandle, and three navigators. The factory is built through
 * create() and keeps the providers. On every get() it resolves each provider and passes the
 * results to newInstance, which calls the view model constructor. newInstance can also be used
 * directly when the arguments are already at hand.
 */
package pl.melrinex.login_ui.ui.email.login.step1password;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.login.AuthLoginUseCase;
import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase;
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;
import pl.melrinex.user_data.usecase.FetchUserUseCase;

public final class EmailPasswordViewModel_Factory implements Factory<EmailPasswordViewModel> {
  private final Provider<AuthLoginUseCase> authLoginUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The three navigator providers supply the same types that are injected into
   * LoginRegisterActivity, so the view model and the activity share navigator objects only if
   * those bindings are scoped.
   */
  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  /**
   * Private so that instances come only from create(); the final fields are set once here.
   */
  private EmailPasswordViewModel_Factory(Provider<AuthLoginUseCase> authLoginUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    this.authLoginUseCaseProvider = authLoginUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  @Override
  public EmailPasswordViewModel get() {
    // Each get() resolves all seven providers afresh, in constructor order, so two calls yield two
    // distinct view models. Whether their dependencies are shared depends on each binding's scope.
    return newInstance(authLoginUseCaseProvider.get(), fetchUserUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get(), loginRegisterNavigatorProvider.get());
  }

  public static EmailPasswordViewModel_Factory create(
      Provider<AuthLoginUseCase> authLoginUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    return new EmailPasswordViewModel_Factory(authLoginUseCaseProvider, fetchUserUseCaseProvider, resetPasswordUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider, loginRegisterNavigatorProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order. All seven parameters have
   * distinct types, so a mismatched order fails to compile rather than assigning a value to the
   * wrong parameter.
   */
  public static EmailPasswordViewModel newInstance(AuthLoginUseCase authLoginUseCase,
      FetchUserUseCase fetchUserUseCase, ResetPasswordUseCase resetPasswordUseCase,
      SavedStateHandle savedStateHandle, InsideNavigator insideNavigator,
      OutsideNavigator outsideNavigator, LoginRegisterNavigator loginRegisterNavigator) {
    return new EmailPasswordViewModel(authLoginUseCase, fetchUserUseCase, resetPasswordUseCase, savedStateHandle, insideNavigator, outsideNavigator, loginRegisterNavigator);
  }
}
