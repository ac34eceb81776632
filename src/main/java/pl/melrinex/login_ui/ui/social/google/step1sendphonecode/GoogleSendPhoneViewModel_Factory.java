/*
 * Builds GoogleSendPhoneViewModel instances for dependency injection from four providers: an
 * SMS-sending use case, a SavedStateHandle and two navigators. Callers get the factory through
 * create. Each later get call pulls one value from every provider and passes them to newInstance,
 * which calls the constructor directly.
 */
package pl.melrinex.login_ui.ui.social.google.step1sendphonecode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.google.AuthGoogleSendSmsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleSendPhoneViewModel_Factory implements Factory<GoogleSendPhoneViewModel> {
  // Fields hold providers rather than values, so each get call resolves its dependencies anew
  // instead of reusing ones captured when the factory was built.
  private final Provider<AuthGoogleSendSmsUseCase> authGoogleSendSmsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private GoogleSendPhoneViewModel_Factory(
      Provider<AuthGoogleSendSmsUseCase> authGoogleSendSmsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.authGoogleSendSmsUseCaseProvider = authGoogleSendSmsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public GoogleSendPhoneViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. If one
    // throws, the later ones are not queried and no ViewModel is built.
    return newInstance(authGoogleSendSmsUseCaseProvider.get(), savedStateHandleProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get());
  }

  public static GoogleSendPhoneViewModel_Factory create(
      Provider<AuthGoogleSendSmsUseCase> authGoogleSendSmsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new GoogleSendPhoneViewModel_Factory(authGoogleSendSmsUseCaseProvider, savedStateHandleProvider, insideNavigatorProvider, outsideNavigatorProvider);
  }

  // Arguments go positionally to the ViewModel constructor, so this parameter order must stay
  // aligned with it. Callers that already hold the dependencies can use it without any providers.
  public static GoogleSendPhoneViewModel newInstance(
      AuthGoogleSendSmsUseCase authGoogleSendSmsUseCase, SavedStateHandle savedStateHandle,
      InsideNavigator insideNavigator, OutsideNavigator outsideNavigator) {
    return new GoogleSendPhoneViewModel(authGoogleSendSmsUseCase, savedStateHandle, insideNavigator, outsideNavigator);
  }
}
