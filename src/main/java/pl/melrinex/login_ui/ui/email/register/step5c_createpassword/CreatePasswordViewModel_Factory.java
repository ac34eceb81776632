/*
 * Builds CreatePasswordViewModel instances for Dagger. The factory holds one provider per
 * constructor dependency. Each get() call asks every provider for a value and passes the six
 * results to newInstance, which calls the view model constructor. The constructor is private, so
 * create is the only way to obtain a factory. newInstance lets callers build the view model from
 * ready objects without providers.
 */
package pl.melrinex.login_ui.ui.email.register.step5c_createpassword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.register.AuthRegisterUseCase;
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;
import pl.melrinex.user_data.usecase.FetchUserUseCase;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  /**
   * The six provider fields are set once in the constructor and never reassigned. They hold
   * sources of dependencies, not the dependencies themselves, so each value is fetched only when
   * get() runs.
   */
  private final Provider<AuthRegisterUseCase> authRegisterUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  private CreatePasswordViewModel_Factory(Provider<AuthRegisterUseCase> authRegisterUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    this.authRegisterUseCaseProvider = authRegisterUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    // Each call fetches all six values again and constructs a new view model. The argument order
    // must match the CreatePasswordViewModel constructor, so adding or reordering a constructor
    // parameter needs matching changes here, in create and in newInstance.
    return newInstance(authRegisterUseCaseProvider.get(), fetchUserUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get(), loginRegisterNavigatorProvider.get());
  }

  public static CreatePasswordViewModel_Factory create(
      Provider<AuthRegisterUseCase> authRegisterUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get() runs.
    return new CreatePasswordViewModel_Factory(authRegisterUseCaseProvider, fetchUserUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider, loginRegisterNavigatorProvider);
  }

  public static CreatePasswordViewModel newInstance(AuthRegisterUseCase authRegisterUseCase,
      FetchUserUseCase fetchUserUseCase, SavedStateHandle savedStateHandle,
      InsideNavigator insideNavigator, OutsideNavigator outsideNavigator,
      LoginRegisterNavigator loginRegisterNavigator) {
    return new CreatePasswordViewModel(authRegisterUseCase, fetchUserUseCase, savedStateHandle, insideNavigator, outsideNavigator, loginRegisterNavigator);
  }
}
