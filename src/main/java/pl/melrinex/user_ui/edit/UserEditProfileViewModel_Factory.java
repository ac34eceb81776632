/*
 * Builds UserEditProfileViewModel instances from three providers. create wraps the providers in a
 * factory. Each get call then pulls one UserStore, one UpdateAndFetchUserUseCase and one
 * ConfirmProfileEditUseCase and passes them to newInstance, which runs the constructor. The
 * factory keeps no view model of its own, so whether successive calls share dependencies depends
 * only on how each provider is scoped.
 */
package pl.melrinex.user_ui.edit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.user_data.store.UserStore;
import pl.melrinex.user_data.usecase.ConfirmProfileEditUseCase;
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;

public final class UserEditProfileViewModel_Factory implements Factory<UserEditProfileViewModel> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider;

  private final Provider<ConfirmProfileEditUseCase> confirmProfileEditUseCaseProvider;

  private UserEditProfileViewModel_Factory(Provider<UserStore> userStoreProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<ConfirmProfileEditUseCase> confirmProfileEditUseCaseProvider) {
    this.userStoreProvider = userStoreProvider;
    this.updateAndFetchUserUseCaseProvider = updateAndFetchUserUseCaseProvider;
    this.confirmProfileEditUseCaseProvider = confirmProfileEditUseCaseProvider;
  }

  @Override
  public UserEditProfileViewModel get() {
    // Every call resolves all three providers again, in constructor parameter order: store,
    // update-and-fetch use case, then the confirm use case; any change to the constructor's
    // signature must be mirrored here and in newInstance.
    return newInstance(userStoreProvider.get(), updateAndFetchUserUseCaseProvider.get(), confirmProfileEditUseCaseProvider.get());
  }

  public static UserEditProfileViewModel_Factory create(Provider<UserStore> userStoreProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<ConfirmProfileEditUseCase> confirmProfileEditUseCaseProvider) {
    return new UserEditProfileViewModel_Factory(userStoreProvider, updateAndFetchUserUseCaseProvider, confirmProfileEditUseCaseProvider);
  }

  /**
   * Static, so code already holding the three dependencies can build the view model directly,
   * without providers.
   */
  public static UserEditProfileViewModel newInstance(UserStore userStore,
      UpdateAndFetchUserUseCase updateAndFetchUserUseCase,
      ConfirmProfileEditUseCase confirmProfileEditUseCase) {
    return new UserEditProfileViewModel(userStore, updateAndFetchUserUseCase, confirmProfileEditUseCase);
  }
}
