/*
 * Builds UserProfileViewModel instances for Dagger. create stores five providers: the user store,
 * three account use cases and a SavedStateHandle. Each get pulls one value from each provider and
 * passes them to newInstance, which calls the constructor. Nothing is resolved until get runs, and
 * every call queries the providers again.
 */
package pl.melrinex.user_ui.show;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.user_data.store.UserStore;
import pl.melrinex.user_data.usecase.DeleteAccountUseCase;
import pl.melrinex.user_data.usecase.LogoutUseCase;
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * The SavedStateHandle arrives through a provider like the other dependencies, so each view
   * model gets whatever handle the provider supplies when get is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances are made only through create.
   */
  private UserProfileViewModel_Factory(Provider<UserStore> userStoreProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userStoreProvider = userStoreProvider;
    this.updateAndFetchUserUseCaseProvider = updateAndFetchUserUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Argument order must match the constructor: store, update-and-fetch, delete-account, logout,
    // then the saved state handle. The distinct types make a swapped order fail to compile.
    return newInstance(userStoreProvider.get(), updateAndFetchUserUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), logoutUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<UserStore> userStoreProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserProfileViewModel_Factory(userStoreProvider, updateAndFetchUserUseCaseProvider, deleteAccountUseCaseProvider, logoutUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds all five dependencies can build the view model without a
   * factory or any providers.
   */
  public static UserProfileViewModel newInstance(UserStore userStore,
      UpdateAndFetchUserUseCase updateAndFetchUserUseCase,
      DeleteAccountUseCase deleteAccountUseCase, LogoutUseCase logoutUseCase,
      SavedStateHandle savedStateHandle) {
    return new UserProfileViewModel(userStore, updateAndFetchUserUseCase, deleteAccountUseCase, logoutUseCase, savedStateHandle);
  }
}
