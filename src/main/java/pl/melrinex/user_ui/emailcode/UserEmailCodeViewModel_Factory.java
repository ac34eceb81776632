/*
 * Builds UserEmailCodeViewModel instances for Dagger. create stores four providers, and each get
 * call pulls one use case from each provider and hands them to newInstance, which calls the view
 * model constructor. The providers are queried again on every get, so whether two view models
 * share a use case depends on how those providers are scoped, not on this factory.
 */
package pl.melrinex.user_ui.emailcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.uat_data.usecase.UatEmailCodeUseCase;
import pl.melrinex.user_data.usecase.ConfirmEmailCodeUseCase;
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;
import pl.melrinex.user_data.usecase.UpdateEmailCodeUseCase;

public final class UserEmailCodeViewModel_Factory implements Factory<UserEmailCodeViewModel> {
  /**
   * Providers are kept instead of instances, so no use case is resolved until get runs.
   */
  private final Provider<UpdateEmailCodeUseCase> updateEmailCodeUseCaseProvider;

  private final Provider<ConfirmEmailCodeUseCase> confirmEmailCodeUseCaseProvider;

  private final Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider;

  private final Provider<UatEmailCodeUseCase> uatEmailCodeUseCaseProvider;

  /**
   * Private, so instances are made only through create.
   */
  private UserEmailCodeViewModel_Factory(
      Provider<UpdateEmailCodeUseCase> updateEmailCodeUseCaseProvider,
      Provider<ConfirmEmailCodeUseCase> confirmEmailCodeUseCaseProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<UatEmailCodeUseCase> uatEmailCodeUseCaseProvider) {
    this.updateEmailCodeUseCaseProvider = updateEmailCodeUseCaseProvider;
    this.confirmEmailCodeUseCaseProvider = confirmEmailCodeUseCaseProvider;
    this.updateAndFetchUserUseCaseProvider = updateAndFetchUserUseCaseProvider;
    this.uatEmailCodeUseCaseProvider = uatEmailCodeUseCaseProvider;
  }

  @Override
  public UserEmailCodeViewModel get() {
    // Argument order must match the constructor: the update, confirm, update-and-fetch and Uat use
    // cases, in that order. Swapping two providers of different types would not compile, so the
    // types guard the order.
    return newInstance(updateEmailCodeUseCaseProvider.get(), confirmEmailCodeUseCaseProvider.get(), updateAndFetchUserUseCaseProvider.get(), uatEmailCodeUseCaseProvider.get());
  }

  public static UserEmailCodeViewModel_Factory create(
      Provider<UpdateEmailCodeUseCase> updateEmailCodeUseCaseProvider,
      Provider<ConfirmEmailCodeUseCase> confirmEmailCodeUseCaseProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<UatEmailCodeUseCase> uatEmailCodeUseCaseProvider) {
    return new UserEmailCodeViewModel_Factory(updateEmailCodeUseCaseProvider, confirmEmailCodeUseCaseProvider, updateAndFetchUserUseCaseProvider, uatEmailCodeUseCaseProvider);
  }

  /**
   * Static, so code that already holds the four use cases can build the view model without a
   * factory or any providers.
   */
  public static UserEmailCodeViewModel newInstance(UpdateEmailCodeUseCase updateEmailCodeUseCase,
      ConfirmEmailCodeUseCase confirmEmailCodeUseCase, UpdateAndFetchUserUseCase updateAndFetchUserUseCase,
      UatEmailCodeUseCase uatEmailCodeUseCase) {
    return new UserEmailCodeViewModel(updateEmailCodeUseCase, confirmEmailCodeUseCase, updateAndFetchUserUseCase, uatEmailCodeUseCase);
  }
}
