/*
 * Builds EmailAdditionalViewModel objects for Dagger. create stores six providers. Each get call
 * asks every provider for a value and passes the six results, in a fixed order, to newInstance,
 * which runs the view model constructor. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers.
 */
package pl.melrinex.login_ui.ui.email.login.step2additional;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.UpdateAdditionalUseCase;
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;
import pl.melrinex.user_data.store.UserStore;
import pl.melrinex.user_data.usecase.FetchUserUseCase;

public final class EmailAdditionalViewModel_Factory implements Factory<EmailAdditionalViewModel> {
  /**
   * The factory holds providers rather than values, so no dependency is resolved until get runs,
   * and each get call asks each provider again.
   */
  private final Provider<UpdateAdditionalUseCase> updateAdditionalUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * The SavedStateHandle is fetched through a provider like the other dependencies, so each get
   * call uses whatever handle that provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  /**
   * The constructor is private, so factories are obtained only through create.
   */
  private EmailAdditionalViewModel_Factory(
      Provider<UpdateAdditionalUseCase> updateAdditionalUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    this.updateAdditionalUseCaseProvider = updateAdditionalUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  @Override
  public EmailAdditionalViewModel get() {
    // Arguments are passed in newInstance's parameter order: update use case, fetch use case, user
    // store, saved state handle, outside navigator, then login/register navigator.
    return newInstance(updateAdditionalUseCaseProvider.get(), fetchUserUseCaseProvider.get(), userStoreProvider.get(), savedStateHandleProvider.get(), outsideNavigatorProvider.get(), loginRegisterNavigatorProvider.get());
  }

  public static EmailAdditionalViewModel_Factory create(
      Provider<UpdateAdditionalUseCase> updateAdditionalUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    // Returns a new factory on every call; this method caches nothing.
    return new EmailAdditionalViewModel_Factory(updateAdditionalUseCaseProvider, fetchUserUseCaseProvider, userStoreProvider, savedStateHandleProvider, outsideNavigatorProvider, loginRegisterNavigatorProvider);
  }

  public static EmailAdditionalViewModel newInstance(
      UpdateAdditionalUseCase updateAdditionalUseCase, FetchUserUseCase fetchUserUseCase,
      UserStore userStore, SavedStateHandle savedStateHandle, OutsideNavigator outsideNavigator,
      LoginRegisterNavigator loginRegisterNavigator) {
    // Builds a new view model on every call and does not touch any provider.
    return new EmailAdditionalViewModel(updateAdditionalUseCase, fetchUserUseCase, userStore, savedStateHandle, outsideNavigator, loginRegisterNavigator);
  }
}
