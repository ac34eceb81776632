/*
 * Builds AppleSuccessViewModel from a single LoginRegisterNavigator. create keeps its Provider,
 * and get reads that provider once per call and passes the value to newInstance, which constructs
 * a new view model each time.
 */
package pl.melrinex.login_ui.ui.social.apple.step5success;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;

public final class AppleSuccessViewModel_Factory implements Factory<AppleSuccessViewModel> {
  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  private AppleSuccessViewModel_Factory(
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  @Override
  public AppleSuccessViewModel get() {
    // Only one provider read per call, since the navigator is the sole constructor argument.
    return newInstance(loginRegisterNavigatorProvider.get());
  }

  public static AppleSuccessViewModel_Factory create(
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    return new AppleSuccessViewModel_Factory(loginRegisterNavigatorProvider);
  }

  public static AppleSuccessViewModel newInstance(
      LoginRegisterNavigator loginRegisterNavigator) {
    return new AppleSuccessViewModel(loginRegisterNavigator);
  }
}
