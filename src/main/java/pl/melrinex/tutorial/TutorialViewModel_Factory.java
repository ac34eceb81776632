/*
 * Builds TutorialViewModel instances for Dagger. get draws a UserStore and both user-update use
 * cases from the stored providers and passes them to newInstance, which calls the view model's
 * constructor in that same argument order. create and the constructor only store the providers, so
 * no dependency is resolved until get runs. Each get call asks every provider again and returns a
 * new view model.
 */
package pl.melrinex.tutorial;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.user_data.store.UserStore;
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;
import pl.melrinex.user_data.usecase.UpdateBirthdayAndFetchUserUseCase;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider;

  private final Provider<UpdateBirthdayAndFetchUserUseCase> updateBirthdayAndFetchUserUseCaseProvider;

  public TutorialViewModel_Factory(Provider<UserStore> userStoreProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<UpdateBirthdayAndFetchUserUseCase> updateBirthdayAndFetchUserUseCaseProvider) {
    this.userStoreProvider = userStoreProvider;
    this.updateAndFetchUserUseCaseProvider = updateAndFetchUserUseCaseProvider;
    this.updateBirthdayAndFetchUserUseCaseProvider = updateBirthdayAndFetchUserUseCaseProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Provider values are passed in newInstance's parameter order. Swapping the two use-case
    // providers would not compile, because their types differ.
    return newInstance(userStoreProvider.get(), updateAndFetchUserUseCaseProvider.get(), updateBirthdayAndFetchUserUseCaseProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<UserStore> userStoreProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<UpdateBirthdayAndFetchUserUseCase> updateBirthdayAndFetchUserUseCaseProvider) {
    return new TutorialViewModel_Factory(userStoreProvider, updateAndFetchUserUseCaseProvider, updateBirthdayAndFetchUserUseCaseProvider);
  }

  /**
   * Public and static, so code that already holds the three dependencies can build the view model
   * without any providers.
   */
  public static TutorialViewModel newInstance(UserStore userStore,
      UpdateAndFetchUserUseCase updateAndFetchUserUseCase,
      UpdateBirthdayAndFetchUserUseCase updateBirthdayAndFetchUserUseCase) {
    return new TutorialViewModel(userStore, updateAndFetchUserUseCase, updateBirthdayAndFetchUserUseCase);
  }
}
