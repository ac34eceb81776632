/*
 * Builds GoogleValidateViewModel instances for Dagger from four providers: an auth validate use
 * case, a SavedStateHandle, an InsideNavigator and an OutsideNavigator. The constructor is
 * private, so the static create method is the only way to get a factory, and it stores the
 * providers without calling them. Each get call asks every provider for a value and passes the
 * four results to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready instances, which skips the providers.
 */
package pl.melrinex.login_ui.ui.social.google.step3validate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.google.AuthGoogleValidateUseCase;

public final class GoogleValidateViewModel_Factory implements Factory<GoogleValidateViewModel> {
  /**
   * The factory holds providers rather than values, so nothing is requested from them until get
   * runs, and every get call requests all four again.
   */
  private final Provider<AuthGoogleValidateUseCase> authGoogleValidateUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private GoogleValidateViewModel_Factory(
      Provider<AuthGoogleValidateUseCase> authGoogleValidateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.authGoogleValidateUseCaseProvider = authGoogleValidateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public GoogleValidateViewModel get() {
    // Java evaluates arguments left to right, so the use case provider is asked first and the
    // outside navigator last. If any provider throws, no view model is built.
    return newInstance(authGoogleValidateUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get());
  }

  public static GoogleValidateViewModel_Factory create(
      Provider<AuthGoogleValidateUseCase> authGoogleValidateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new GoogleValidateViewModel_Factory(authGoogleValidateUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider);
  }

  public static GoogleValidateViewModel newInstance(
      AuthGoogleValidateUseCase authGoogleValidateUseCase, SavedStateHandle savedStateHandle,
      InsideNavigator insideNavigator, OutsideNavigator outsideNavigator) {
    return new GoogleValidateViewModel(authGoogleValidateUseCase, savedStateHandle, insideNavigator, outsideNavigator);
  }
}
