/*
 * Builds GoogleSuccessViewModel from a single LoginRegisterNavigator provider. create wraps the
 * provider without calling it. Each get call asks the provider for a navigator and hands it to
 * newInstance, which calls the constructor. newInstance can be used directly when a navigator is
 * already at hand.
 */
package pl.melrinex.login_ui.ui.social.google.step5success;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;

public final class GoogleSuccessViewModel_Factory implements Factory<GoogleSuccessViewModel> {
  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  private GoogleSuccessViewModel_Factory(
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  @Override
  public GoogleSuccessViewModel get() {
    // The provider is asked again on every get call, so each view model receives whatever
    // navigator the provider returns at that moment.
    return newInstance(loginRegisterNavigatorProvider.get());
  }

  public static GoogleSuccessViewModel_Factory create(
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    return new GoogleSuccessViewModel_Factory(loginRegisterNavigatorProvider);
  }

  public static GoogleSuccessViewModel newInstance(
      LoginRegisterNavigator loginRegisterNavigator) {
    return new GoogleSuccessViewModel(loginRegisterNavigator);
  }
}
