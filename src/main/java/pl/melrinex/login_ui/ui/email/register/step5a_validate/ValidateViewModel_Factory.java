/*
 * Builds ValidateViewModel instances for Dagger from four providers. create stores the providers
 * in a new factory. Each get pulls one value from every provider and forwards them, in constructor
 * order, to newInstance. The factory keeps no state beyond the providers.
 */
package pl.melrinex.login_ui.ui.email.register.step5a_validate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.register.AuthValidateUseCase;

public final class ValidateViewModel_Factory implements Factory<ValidateViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved lazily at every get call.
   */
  private final Provider<AuthValidateUseCase> authValidateUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private ValidateViewModel_Factory(Provider<AuthValidateUseCase> authValidateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.authValidateUseCaseProvider = authValidateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  /**
   * Every call builds a fresh view model and caches nothing. Whether the navigators or the saved
   * state handle are shared is up to the providers.
   */
  @Override
  public ValidateViewModel get() {
    return newInstance(authValidateUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. No null checks are
   * made here.
   */
  public static ValidateViewModel_Factory create(
      Provider<AuthValidateUseCase> authValidateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new ValidateViewModel_Factory(authValidateUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider);
  }

  /**
   * Creates the view model directly from already resolved arguments. get delegates here, so both
   * paths share one construction point.
   */
  public static ValidateViewModel newInstance(AuthValidateUseCase authValidateUseCase,
      SavedStateHandle savedStateHandle, InsideNavigator insideNavigator,
      OutsideNavigator outsideNavigator) {
    return new ValidateViewModel(authValidateUseCase, savedStateHandle, insideNavigator, outsideNavigator);
  }
}
