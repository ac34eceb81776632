/*
 * Builds RegisterViewModel instances for Dagger from four providers. get() asks each provider for
 * a value and hands the results to newInstance, which calls the view model constructor. The
 * private constructor leaves create as the only way to build the factory.
 */
package pl.melrinex.login_ui.ui.email.register.step6register;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.login_data.usecase.register.AuthRegisterUseCase;
import pl.melrinex.user_data.usecase.FetchUserUseCase;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * Providers are stored once and never reassigned, and dependencies are resolved from them only
   * when get() runs.
   */
  private final Provider<AuthRegisterUseCase> authRegisterUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private RegisterViewModel_Factory(Provider<AuthRegisterUseCase> authRegisterUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    this.authRegisterUseCaseProvider = authRegisterUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each call builds a fresh view model. The argument order follows the RegisterViewModel
    // constructor, so a parameter change there must be mirrored here, in create and in
    // newInstance.
    return newInstance(authRegisterUseCaseProvider.get(), fetchUserUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<AuthRegisterUseCase> authRegisterUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    return new RegisterViewModel_Factory(authRegisterUseCaseProvider, fetchUserUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider);
  }

  public static RegisterViewModel newInstance(AuthRegisterUseCase authRegisterUseCase,
      FetchUserUseCase fetchUserUseCase, SavedStateHandle savedStateHandle,
      InsideNavigator insideNavigator) {
    // Usable without providers when the four dependencies are already at hand.
    return new RegisterViewModel(authRegisterUseCase, fetchUserUseCase, savedStateHandle, insideNavigator);
  }
}
