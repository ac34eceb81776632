/*
 * Builds UserEditEmailViewModel instances for Dagger. get pulls a UserStore and an
 * UpdateAndFetchUserUseCase from the stored providers and passes them to newInstance, which calls
 * the constructor. Nothing is resolved until get runs, and every get returns a new view model.
 */
package pl.melrinex.user_ui.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.user_data.store.UserStore;
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;

public final class UserEditEmailViewModel_Factory implements Factory<UserEditEmailViewModel> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider;

  public UserEditEmailViewModel_Factory(Provider<UserStore> userStoreProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider) {
    this.userStoreProvider = userStoreProvider;
    this.updateAndFetchUserUseCaseProvider = updateAndFetchUserUseCaseProvider;
  }

  @Override
  public UserEditEmailViewModel get() {
    return newInstance(userStoreProvider.get(), updateAndFetchUserUseCaseProvider.get());
  }

  public static UserEditEmailViewModel_Factory create(Provider<UserStore> userStoreProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider) {
    return new UserEditEmailViewModel_Factory(userStoreProvider, updateAndFetchUserUseCaseProvider);
  }

  /**
   * Public and static, so callers that already hold both dependencies can build the view model
   * directly without providers.
   */
  public static UserEditEmailViewModel newInstance(UserStore userStore,
      UpdateAndFetchUserUseCase updateAndFetchUserUseCase) {
    return new UserEditEmailViewModel(userStore, updateAndFetchUserUseCase);
  }
}
