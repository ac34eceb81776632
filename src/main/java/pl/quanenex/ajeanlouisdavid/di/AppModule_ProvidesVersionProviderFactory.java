/*
 * Supplies a VersionProvider from AppModule.INSTANCE.providesVersionProvider, which takes no
 * inputs. Because of that, the factory has no fields, and create() always returns the same shared
 * instance.
 */
package pl.quanenex.ajeanlouisdavid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.melrinex.base.version.VersionProvider;

public final class AppModule_ProvidesVersionProviderFactory implements Factory<VersionProvider> {
  @Override
  public VersionProvider get() {
    return providesVersionProvider();
  }

  public static AppModule_ProvidesVersionProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionProvider providesVersionProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesVersionProvider());
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE. It relies
   * on JVM class initialization for one-time, thread-safe setup.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvidesVersionProviderFactory INSTANCE = new AppModule_ProvidesVersionProviderFactory();
  }
}
