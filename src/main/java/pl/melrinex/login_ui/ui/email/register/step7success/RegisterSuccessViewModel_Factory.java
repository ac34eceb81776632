/*
 * Builds RegisterSuccessViewModel instances from an OutsideNavigator provider and a
 * LoginRegisterNavigator provider. get() resolves both and passes them to newInstance. The
 * constructor is private, so create is the only way to build the factory.
 */
package pl.melrinex.login_ui.ui.email.register.step7success;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;

public final class RegisterSuccessViewModel_Factory implements Factory<RegisterSuccessViewModel> {
  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private final Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider;

  private RegisterSuccessViewModel_Factory(
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.loginRegisterNavigatorProvider = loginRegisterNavigatorProvider;
  }

  @Override
  public RegisterSuccessViewModel get() {
    // Each call resolves both providers again and returns a new view model, passing arguments in
    // the constructor's order with the outside navigator first.
    return newInstance(outsideNavigatorProvider.get(), loginRegisterNavigatorProvider.get());
  }

  public static RegisterSuccessViewModel_Factory create(
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<LoginRegisterNavigator> loginRegisterNavigatorProvider) {
    return new RegisterSuccessViewModel_Factory(outsideNavigatorProvider, loginRegisterNavigatorProvider);
  }

  public static RegisterSuccessViewModel newInstance(OutsideNavigator outsideNavigator,
      LoginRegisterNavigator loginRegisterNavigator) {
    // Builds the view model directly from ready navigators, without going through providers.
    return new RegisterSuccessViewModel(outsideNavigator, loginRegisterNavigator);
  }
}
