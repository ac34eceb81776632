/*
 * Supplies the InsideNavigator declared by the LoginNavigatorModule singleton. Both get() and the
 * static providesInsideNavigator call the module method and reject a null result via
 * checkNotNullFromProvides. The factory itself is stateless, so create() returns one lazily built
 * shared instance.
 */
package pl.melrinex.login_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.melrinex.base.navigator.inside.InsideNavigator;

public final class LoginNavigatorModule_ProvidesInsideNavigatorFactory implements Factory<InsideNavigator> {
  @Override
  public InsideNavigator get() {
    return providesInsideNavigator();
  }

  public static LoginNavigatorModule_ProvidesInsideNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsideNavigator providesInsideNavigator() {
    return Preconditions.checkNotNullFromProvides(LoginNavigatorModule.INSTANCE.providesInsideNavigator());
  }

  private static final class InstanceHolder {
    static final LoginNavigatorModule_ProvidesInsideNavigatorFactory INSTANCE = new LoginNavigatorModule_ProvidesInsideNavigatorFactory();
  }
}
