/*
 * Builds UserAdditionalViewModel instances from three providers. create wraps the providers in a
 * factory. Each get call then pulls one UserStore, one UpdateAndFetchUserUseCase and one
 * UpdateBirthdayUseCase and passes them to newInstance, which runs the constructor. The factory
 * keeps no view model of its own, so whether successive calls share dependencies depends only on
 * how each provider is scoped.
 */
package pl.melrinex.user_ui.additional;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.user_data.store.UserStore;
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;
import pl.melrinex.user_data.usecase.UpdateBirthdayUseCase;

public final class UserAdditionalViewModel_Factory implements Factory<UserAdditionalViewModel> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<UpdateAndFetchUserUseCase> updateUserDataUseCaseProvider;

  private final Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider;

  private UserAdditionalViewModel_Factory(Provider<UserStore> userStoreProvider,
      Provider<UpdateAndFetchUserUseCase> updateUserDataUseCaseProvider,
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider) {
    this.userStoreProvider = userStoreProvider;
    this.updateUserDataUseCaseProvider = updateUserDataUseCaseProvider;
    this.updateBirthdayUseCaseProvider = updateBirthdayUseCaseProvider;
  }

  @Override
  public UserAdditionalViewModel get() {
    // All three providers are resolved anew on every call, in the order of the constructor's
    // parameters; swapping two of them would not compile only if their types differ, so keep the
    // order aligned with the constructor.
    return newInstance(userStoreProvider.get(), updateUserDataUseCaseProvider.get(), updateBirthdayUseCaseProvider.get());
  }

  public static UserAdditionalViewModel_Factory create(Provider<UserStore> userStoreProvider,
      Provider<UpdateAndFetchUserUseCase> updateUserDataUseCaseProvider,
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider) {
    return new UserAdditionalViewModel_Factory(userStoreProvider, updateUserDataUseCaseProvider, updateBirthdayUseCaseProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * going through providers.
   */
  public static UserAdditionalViewModel newInstance(UserStore userStore,
      UpdateAndFetchUserUseCase updateUserDataUseCase, UpdateBirthdayUseCase updateBirthdayUseCase) {
    return new UserAdditionalViewModel(userStore, updateUserDataUseCase, updateBirthdayUseCase);
  }
}
