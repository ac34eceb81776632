/*
 * Builds ResetPasswordViewModel instances from a reset-password use case provider and a UserStore
 * provider. get reads both providers on each call and passes their values to newInstance, so every
 * call yields a new view model.
 */
package pl.melrinex.login_ui.ui.reset.standalone;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase;
import pl.melrinex.user_data.store.UserStore;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  private ResetPasswordViewModel_Factory(Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<UserStore> userStoreProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The use case is read before the user store, matching newInstance's parameter order.
    return newInstance(resetPasswordUseCaseProvider.get(), userStoreProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<UserStore> userStoreProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordUseCaseProvider, userStoreProvider);
  }

  /**
   * Passes both values straight to the constructor with no checks.
   */
  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase,
      UserStore userStore) {
    return new ResetPasswordViewModel(resetPasswordUseCase, userStore);
  }
}
