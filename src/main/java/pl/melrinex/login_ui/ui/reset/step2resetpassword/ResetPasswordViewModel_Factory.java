/*
 * Builds ResetPasswordViewModel instances for Dagger from four providers: the reset use case,
 * saved state, and both navigators. create wraps the providers. get() resolves each one and passes
 * the values to newInstance, which invokes the constructor. Each get() creates a separate view
 * model.
 */
package pl.melrinex.login_ui.ui.reset.step2resetpassword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  /**
   * Stored as providers so that dependencies are resolved at each get(), not when the factory is
   * built; any sharing comes from the binding's scope.
   */
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private ResetPasswordViewModel_Factory(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Providers are called once each, in constructor order; an exception from any of them aborts
    // creation.
    return newInstance(resetPasswordUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider);
  }

  /**
   * A direct path for callers that already have the dependencies; arguments are forwarded
   * unchecked, nulls included.
   */
  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase,
      SavedStateHandle savedStateHandle, InsideNavigator insideNavigator,
      OutsideNavigator outsideNavigator) {
    return new ResetPasswordViewModel(resetPasswordUseCase, savedStateHandle, insideNavigator, outsideNavigator);
  }
}
