/*
 * Builds AppleRegisterViewModel instances for dependency injection. create stores five Providers,
 * and each get call pulls one value from every provider and hands them to newInstance, which calls
 * the view model constructor. Besides the register use case, the view model receives
 * FetchUserUseCase, the SavedStateHandle and both navigators. newInstance takes ready values and
 * bypasses the providers, so in both paths the argument order must match the constructor's
 * parameter order.
 */
package pl.melrinex.login_ui.ui.social.apple.step4register;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.apple.AuthAppleRegisterUseCase;
import pl.melrinex.user_data.usecase.FetchUserUseCase;

public final class AppleRegisterViewModel_Factory implements Factory<AppleRegisterViewModel> {
  private final Provider<AuthAppleRegisterUseCase> authAppleRegisterUseCaseProvider;

  /**
   * Supplies the user-fetching use case, which is passed second, between the register use case and
   * the saved state handle.
   */
  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private AppleRegisterViewModel_Factory(
      Provider<AuthAppleRegisterUseCase> authAppleRegisterUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.authAppleRegisterUseCaseProvider = authAppleRegisterUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public AppleRegisterViewModel get() {
    // The providers are asked left to right in constructor order. Because newInstance always calls
    // new, every get returns a distinct view model, even when the providers hand back shared
    // dependencies.
    return newInstance(authAppleRegisterUseCaseProvider.get(), fetchUserUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get());
  }

  public static AppleRegisterViewModel_Factory create(
      Provider<AuthAppleRegisterUseCase> authAppleRegisterUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new AppleRegisterViewModel_Factory(authAppleRegisterUseCaseProvider, fetchUserUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider);
  }

  public static AppleRegisterViewModel newInstance(
      AuthAppleRegisterUseCase authAppleRegisterUseCase, FetchUserUseCase fetchUserUseCase,
      SavedStateHandle savedStateHandle, InsideNavigator insideNavigator,
      OutsideNavigator outsideNavigator) {
    return new AppleRegisterViewModel(authAppleRegisterUseCase, fetchUserUseCase, savedStateHandle, insideNavigator, outsideNavigator);
  }
}
