/*
 * Supplies the VersionProvider returned by AppModule's providesVersionProvider. Because it takes
 * no inputs, create() always returns one shared factory.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.melrinex.base.version.VersionProvider;

public final class AppModule_ProvidesVersionProviderFactory implements Factory<VersionProvider> {
  @Override
  public VersionProvider get() {
    return providesVersionProvider();
  }

  public static AppModule_ProvidesVersionProviderFactory create() {
    // The instance lives in a nested holder class, so it is built on first use of create().
    return InstanceHolder.INSTANCE;
  }

  public static VersionProvider providesVersionProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesVersionProvider());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvidesVersionProviderFactory INSTANCE = new AppModule_ProvidesVersionProviderFactory();
  }
}
