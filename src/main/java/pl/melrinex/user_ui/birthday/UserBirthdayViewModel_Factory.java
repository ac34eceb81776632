/*
 * Builds UserBirthdayViewModel instances. create stores an UpdateBirthdayUseCase provider and a
 * FetchUserUseCase provider. Each get call pulls one of each and hands them to newInstance, which
 * runs the constructor. Whether calls receive fresh or shared use cases depends on how the two
 * providers are scoped.
 */
package pl.melrinex.user_ui.birthday;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.user_data.usecase.FetchUserUseCase;
import pl.melrinex.user_data.usecase.UpdateBirthdayUseCase;

public final class UserBirthdayViewModel_Factory implements Factory<UserBirthdayViewModel> {
  private final Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private UserBirthdayViewModel_Factory(
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider) {
    this.updateBirthdayUseCaseProvider = updateBirthdayUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
  }

  @Override
  public UserBirthdayViewModel get() {
    // The argument order must match the constructor: the birthday update use case first, the fetch
    // use case second.
    return newInstance(updateBirthdayUseCaseProvider.get(), fetchUserUseCaseProvider.get());
  }

  public static UserBirthdayViewModel_Factory create(
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider) {
    return new UserBirthdayViewModel_Factory(updateBirthdayUseCaseProvider, fetchUserUseCaseProvider);
  }

  /**
   * Static, so callers holding both use cases can build the view model without providers.
   */
  public static UserBirthdayViewModel newInstance(UpdateBirthdayUseCase updateBirthdayUseCase,
      FetchUserUseCase fetchUserUseCase) {
    return new UserBirthdayViewModel(updateBirthdayUseCase, fetchUserUseCase);
  }
}
