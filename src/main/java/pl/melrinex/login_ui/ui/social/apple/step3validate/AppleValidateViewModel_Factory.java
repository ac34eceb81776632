/*
 * Builds AppleValidateViewModel instances for dependency injection. create wraps four Providers in
 * a factory, and each get call pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor. newInstance can also be called directly with ready
 * values, which skips the providers. The providers are set once in the constructor and never
 * replaced, so every get reads from the same four sources.
 */
package pl.melrinex.login_ui.ui.social.apple.step3validate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.apple.AuthAppleValidateUseCase;

public final class AppleValidateViewModel_Factory implements Factory<AppleValidateViewModel> {
  /**
   * Supplies the use case passed as the first constructor argument; it is read again on every get
   * call rather than cached here.
   */
  private final Provider<AuthAppleValidateUseCase> authAppleValidateUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private AppleValidateViewModel_Factory(
      Provider<AuthAppleValidateUseCase> authAppleValidateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.authAppleValidateUseCaseProvider = authAppleValidateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public AppleValidateViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. Each call
    // yields a distinct view model because newInstance always uses new.
    return newInstance(authAppleValidateUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get());
  }

  public static AppleValidateViewModel_Factory create(
      Provider<AuthAppleValidateUseCase> authAppleValidateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new AppleValidateViewModel_Factory(authAppleValidateUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider);
  }

  public static AppleValidateViewModel newInstance(AuthAppleValidateUseCase authAppleValidateUseCase,
      SavedStateHandle savedStateHandle, InsideNavigator insideNavigator,
      OutsideNavigator outsideNavigator) {
    return new AppleValidateViewModel(authAppleValidateUseCase, savedStateHandle, insideNavigator, outsideNavigator);
  }
}
