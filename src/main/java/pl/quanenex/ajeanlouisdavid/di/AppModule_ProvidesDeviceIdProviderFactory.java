/*
 * Creates a DeviceIdProvider from a Context and an Environment by passing both to
 * AppModule.INSTANCE.providesDeviceIdProvider. Both inputs are obtained from their providers at
 * get() time, never at construction. Only create() builds instances, and a null result throws.
 */
package pl.quanenex.ajeanlouisdavid.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.deviceid.DeviceIdProvider;

public final class AppModule_ProvidesDeviceIdProviderFactory implements Factory<DeviceIdProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  private AppModule_ProvidesDeviceIdProviderFactory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public DeviceIdProvider get() {
    // contextProvider is asked before environmentProvider, and both are fetched anew on every
    // call.
    return providesDeviceIdProvider(contextProvider.get(), environmentProvider.get());
  }

  public static AppModule_ProvidesDeviceIdProviderFactory create(
      Provider<Context> contextProvider, Provider<Environment> environmentProvider) {
    return new AppModule_ProvidesDeviceIdProviderFactory(contextProvider, environmentProvider);
  }

  public static DeviceIdProvider providesDeviceIdProvider(Context context, Environment environment) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDeviceIdProvider(context, environment));
  }
}
