/*
 * Builds GoogleRegisterViewModel instances for Dagger from four providers: an auth register use
 * case, a FetchUserUseCase, a SavedStateHandle and an InsideNavigator. The constructor is private,
 * so the static create method is the only way to get a factory, and it stores the providers
 * without calling them. Each get call asks every provider for a value and passes the four results
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready instances, which skips the providers.
 */
package pl.melrinex.login_ui.ui.social.google.step4register;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.login_data.usecase.google.AuthGoogleRegisterUseCase;
import pl.melrinex.user_data.usecase.FetchUserUseCase;

public final class GoogleRegisterViewModel_Factory implements Factory<GoogleRegisterViewModel> {
  /**
   * The factory holds providers rather than values, so nothing is requested from them until get
   * runs, and every get call requests all four again.
   */
  private final Provider<AuthGoogleRegisterUseCase> authGoogleRegisterUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private GoogleRegisterViewModel_Factory(
      Provider<AuthGoogleRegisterUseCase> authGoogleRegisterUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    this.authGoogleRegisterUseCaseProvider = authGoogleRegisterUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
  }

  @Override
  public GoogleRegisterViewModel get() {
    // Java evaluates arguments left to right, so the register use case provider is asked first and
    // the inside navigator last. If any provider throws, no view model is built.
    return newInstance(authGoogleRegisterUseCaseProvider.get(), fetchUserUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get());
  }

  public static GoogleRegisterViewModel_Factory create(
      Provider<AuthGoogleRegisterUseCase> authGoogleRegisterUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider) {
    return new GoogleRegisterViewModel_Factory(authGoogleRegisterUseCaseProvider, fetchUserUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider);
  }

  public static GoogleRegisterViewModel newInstance(
      AuthGoogleRegisterUseCase authGoogleRegisterUseCase, FetchUserUseCase fetchUserUseCase,
      SavedStateHandle savedStateHandle, InsideNavigator insideNavigator) {
    return new GoogleRegisterViewModel(authGoogleRegisterUseCase, fetchUserUseCase, savedStateHandle, insideNavigator);
  }
}
