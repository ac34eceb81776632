/*
 * Provides the Environment with no dependencies. create() always returns one shared factory, and
 * each get() asks AppModule's singleton for the value.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.melrinex.base.env.Environment;

public final class AppModule_ProvidesEnvironmentFactory implements Factory<Environment> {
  @Override
  public Environment get() {
    return providesEnvironment();
  }

  public static AppModule_ProvidesEnvironmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Environment providesEnvironment() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesEnvironment());
  }

  /**
   * The holder class creates the shared factory on first access, and JVM class initialisation
   * guarantees that only one instance is made.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesEnvironmentFactory INSTANCE = new AppModule_ProvidesEnvironmentFactory();
  }
}
