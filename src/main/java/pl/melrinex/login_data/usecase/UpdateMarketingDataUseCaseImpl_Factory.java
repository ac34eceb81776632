/*
 * Builds an UpdateMarketingDataUseCaseImpl from the user_data use cases
 * UpdateBirthdayAndFetchUserUseCase and UpdateAndFetchUserUseCase. get resolves both providers and
 * forwards the values to newInstance, which calls the constructor directly. The result is the kind
 * of value the LoginDataModule marketing factory takes before exposing it as
 * UpdateMarketingDataUseCase.
 */
package pl.melrinex.login_data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;
import pl.melrinex.user_data.usecase.UpdateBirthdayAndFetchUserUseCase;

public final class UpdateMarketingDataUseCaseImpl_Factory implements Factory<UpdateMarketingDataUseCaseImpl> {
  private final Provider<UpdateBirthdayAndFetchUserUseCase> updateBirthdayAndFetchUserUseCaseProvider;

  private final Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider;

  public UpdateMarketingDataUseCaseImpl_Factory(
      Provider<UpdateBirthdayAndFetchUserUseCase> updateBirthdayAndFetchUserUseCaseProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider) {
    this.updateBirthdayAndFetchUserUseCaseProvider = updateBirthdayAndFetchUserUseCaseProvider;
    this.updateAndFetchUserUseCaseProvider = updateAndFetchUserUseCaseProvider;
  }

  @Override
  public UpdateMarketingDataUseCaseImpl get() {
    // The birthday use case is resolved and passed first, the general update use case second,
    // matching the constructor's parameter order.
    return newInstance(updateBirthdayAndFetchUserUseCaseProvider.get(), updateAndFetchUserUseCaseProvider.get());
  }

  public static UpdateMarketingDataUseCaseImpl_Factory create(
      Provider<UpdateBirthdayAndFetchUserUseCase> updateBirthdayAndFetchUserUseCaseProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider) {
    return new UpdateMarketingDataUseCaseImpl_Factory(updateBirthdayAndFetchUserUseCaseProvider, updateAndFetchUserUseCaseProvider);
  }

  public static UpdateMarketingDataUseCaseImpl newInstance(
      UpdateBirthdayAndFetchUserUseCase updateBirthdayAndFetchUserUseCase,
      UpdateAndFetchUserUseCase updateAndFetchUserUseCase) {
    // Direct constructor call for callers that already hold both use cases.
    return new UpdateMarketingDataUseCaseImpl(updateBirthdayAndFetchUserUseCase, updateAndFetchUserUseCase);
  }
}
