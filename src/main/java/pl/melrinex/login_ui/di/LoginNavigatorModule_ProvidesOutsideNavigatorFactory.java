/*
 * Supplies the OutsideNavigator from LoginNavigatorModule.INSTANCE. Each get() here repeats the
 * module call, so any caching must come from the module or the component.
 */
package pl.melrinex.login_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.melrinex.base.navigator.outside.OutsideNavigator;

public final class LoginNavigatorModule_ProvidesOutsideNavigatorFactory implements Factory<OutsideNavigator> {
  @Override
  public OutsideNavigator get() {
    return providesOutsideNavigator();
  }

  public static LoginNavigatorModule_ProvidesOutsideNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutsideNavigator providesOutsideNavigator() {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing navigator fails here rather than later at its point of use.
    return Preconditions.checkNotNullFromProvides(LoginNavigatorModule.INSTANCE.providesOutsideNavigator());
  }

  private static final class InstanceHolder {
    static final LoginNavigatorModule_ProvidesOutsideNavigatorFactory INSTANCE = new LoginNavigatorModule_ProvidesOutsideNavigatorFactory();
  }
}
