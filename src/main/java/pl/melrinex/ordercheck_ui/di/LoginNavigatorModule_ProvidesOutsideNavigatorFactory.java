/*
 * Supplies an OutsideNavigator through Dagger's Factory interface by handing the work to the
 * singleton LoginNavigatorModule; the factory takes no dependencies, so create() returns one
 * shared instance for every caller.
 */
package pl.melrinex.ordercheck_ui.di;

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
    // A null from the module method throws here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(LoginNavigatorModule.INSTANCE.providesOutsideNavigator());
  }

  private static final class InstanceHolder {
    static final LoginNavigatorModule_ProvidesOutsideNavigatorFactory INSTANCE = new LoginNavigatorModule_ProvidesOutsideNavigatorFactory();
  }
}
