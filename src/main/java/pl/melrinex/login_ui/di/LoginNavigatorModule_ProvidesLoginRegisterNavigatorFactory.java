/*
 * Supplies the LoginRegisterNavigator from LoginNavigatorModule.INSTANCE. Each get() calls the
 * module method again and throws if it returns null.
 */
package pl.melrinex.login_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.melrinex.login_ui.navigator.LoginRegisterNavigator;

public final class LoginNavigatorModule_ProvidesLoginRegisterNavigatorFactory implements Factory<LoginRegisterNavigator> {
  @Override
  public LoginRegisterNavigator get() {
    return providesLoginRegisterNavigator();
  }

  /**
   * The holder class defers building the single shared factory until the first create() call,
   * relying on class initialization for thread safety.
   */
  public static LoginNavigatorModule_ProvidesLoginRegisterNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginRegisterNavigator providesLoginRegisterNavigator() {
    return Preconditions.checkNotNullFromProvides(LoginNavigatorModule.INSTANCE.providesLoginRegisterNavigator());
  }

  private static final class InstanceHolder {
    static final LoginNavigatorModule_ProvidesLoginRegisterNavigatorFactory INSTANCE = new LoginNavigatorModule_ProvidesLoginRegisterNavigatorFactory();
  }
}
