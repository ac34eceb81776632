/*
 * Builds AppleSendPhoneViewModel objects for Dagger. create stores one Provider for each of the
 * four constructor dependencies. Each get call reads a current value from every provider and
 * passes the four values to newInstance, which calls the view model constructor. The factory
 * caches no view model, so every get returns a new one; whether the dependencies are shared
 * depends on the providers passed in.
 */
package pl.melrinex.login_ui.ui.social.apple.step1sendphonecode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.apple.AuthAppleSendSmsUseCase;

public final class AppleSendPhoneViewModel_Factory implements Factory<AppleSendPhoneViewModel> {
  private final Provider<AuthAppleSendSmsUseCase> authAppleSendSmsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private AppleSendPhoneViewModel_Factory(
      Provider<AuthAppleSendSmsUseCase> authAppleSendSmsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.authAppleSendSmsUseCaseProvider = authAppleSendSmsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public AppleSendPhoneViewModel get() {
    // Providers are read in constructor order. If one throws, no view model is built.
    return newInstance(authAppleSendSmsUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get());
  }

  public static AppleSendPhoneViewModel_Factory create(
      Provider<AuthAppleSendSmsUseCase> authAppleSendSmsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new AppleSendPhoneViewModel_Factory(authAppleSendSmsUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider);
  }

  /**
   * Static, so a caller that already holds the four values can build the view model without any
   * providers.
   */
  public static AppleSendPhoneViewModel newInstance(
      AuthAppleSendSmsUseCase authAppleSendSmsUseCase, SavedStateHandle savedStateHandle,
      InsideNavigator insideNavigator, OutsideNavigator outsideNavigator) {
    return new AppleSendPhoneViewModel(authAppleSendSmsUseCase, savedStateHandle, insideNavigator, outsideNavigator);
  }
}
