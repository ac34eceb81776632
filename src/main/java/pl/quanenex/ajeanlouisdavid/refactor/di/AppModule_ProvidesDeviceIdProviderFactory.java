/*
 * Builds a DeviceIdProvider for the dependency graph by passing a Context and an Environment, each
 * taken from its own Provider, to AppModule's providesDeviceIdProvider. The instance method
 * resolves both inputs itself, while the static method lets a caller pass them in directly.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.deviceid.DeviceIdProvider;

public final class AppModule_ProvidesDeviceIdProviderFactory implements Factory<DeviceIdProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  public AppModule_ProvidesDeviceIdProviderFactory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public DeviceIdProvider get() {
    // Both providers are asked afresh on every call, context first, so nothing is cached in this
    // factory.
    return providesDeviceIdProvider(contextProvider.get(), environmentProvider.get());
  }

  public static AppModule_ProvidesDeviceIdProviderFactory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    return new AppModule_ProvidesDeviceIdProviderFactory(contextProvider, environmentProvider);
  }

  public static DeviceIdProvider providesDeviceIdProvider(Context context, Environment environment) {
    // Throws instead of returning null if AppModule yields no provider, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDeviceIdProvider(context, environment));
  }
}
