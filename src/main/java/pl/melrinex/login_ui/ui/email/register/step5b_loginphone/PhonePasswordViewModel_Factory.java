/*
 * Builds PhonePasswordViewModel instances for Dagger from eight providers. These cover login, user
 * fetch, email override and password reset use cases, the saved state handle, and three
 * navigators. create stores the providers. Each get resolves all eight in a fixed order and passes
 * them to newInstance, which calls the constructor. The order used by the constructor, create, get
 * and newInstance must stay aligned. Several parameters share no type, so a swap would break
 * compilation, but adding a dependency means editing all four places.
 */
package pl.melrinex.login_ui.ui.email.register.step5b_loginphone;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.login.AuthLoginUseCase;
import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase;
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;
import pl.melrinex.user_data.usecase.FetchUserUseCase;
import pl.melrinex.user_data.usecase.OverrideEmailUseCase;

public final class PhonePasswordViewModel_Factory implements Factory<PhonePasswordViewModel> {
  /**
   * Every field is a provider, not a value, so no dependency is resolved until get is called.
   */
  private final Provider<AuthLoginUseCase> authLoginUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<OverrideEmailUseCase> overrideEmailUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  private PhonePasswordViewModel_Factory(Provider<AuthLoginUseCase> authLoginUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<OverrideEmailUseCase> overrideEmailUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    this.authLoginUseCaseProvider = authLoginUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.overrideEmailUseCaseProvider = overrideEmailUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  /**
   * Each call queries every provider again and constructs a new view model. Nothing is cached, so
   * successive calls never return the same instance.
   */
  @Override
  public PhonePasswordViewModel get() {
    return newInstance(authLoginUseCaseProvider.get(), fetchUserUseCaseProvider.get(), overrideEmailUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get(), loginRegisterNavigatorProvider.get());
  }

  /**
   * The constructor is private, so this is the sole way to obtain the factory. Provider arguments
   * are stored without checks, so a null provider only fails when get dereferences it.
   */
  public static PhonePasswordViewModel_Factory create(
      Provider<AuthLoginUseCase> authLoginUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<OverrideEmailUseCase> overrideEmailUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    return new PhonePasswordViewModel_Factory(authLoginUseCaseProvider, fetchUserUseCaseProvider, overrideEmailUseCaseProvider, resetPasswordUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider, loginRegisterNavigatorProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing the providers. get forwards to
   * it, so both routes end in the same constructor call.
   */
  public static PhonePasswordViewModel newInstance(AuthLoginUseCase authLoginUseCase,
      FetchUserUseCase fetchUserUseCase, OverrideEmailUseCase overrideEmailUseCase,
      ResetPasswordUseCase resetPasswordUseCase, SavedStateHandle savedStateHandle,
      InsideNavigator insideNavigator, OutsideNavigator outsideNavigator,
      LoginRegisterNavigator loginRegisterNavigator) {
    return new PhonePasswordViewModel(authLoginUseCase, fetchUserUseCase, overrideEmailUseCase, resetPasswordUseCase, savedStateHandle, insideNavigator, outsideNavigator, loginRegisterNavigator);
  }
}
