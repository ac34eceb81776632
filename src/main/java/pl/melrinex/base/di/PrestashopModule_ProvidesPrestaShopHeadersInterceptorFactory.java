package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.net.prestashop.PrestaHeadersInterceptor;
import pl.melrinex.deviceid.DeviceIdProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PrestashopModule_ProvidesPrestaShopHeadersInterceptorFactory implements Factory<PrestaHeadersInterceptor> {
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private PrestashopModule_ProvidesPrestaShopHeadersInterceptorFactory(
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public PrestaHeadersInterceptor get() {
    return providesPrestaShopHeadersInterceptor(deviceIdProvider.get());
  }

  public static PrestashopModule_ProvidesPrestaShopHeadersInterceptorFactory create(
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new PrestashopModule_ProvidesPrestaShopHeadersInterceptorFactory(deviceIdProvider);
  }

  public static PrestaHeadersInterceptor providesPrestaShopHeadersInterceptor(
      DeviceIdProvider deviceIdProvider) {
    return Preconditions.checkNotNullFromProvides(PrestashopModule.INSTANCE.providesPrestaShopHeadersInterceptor(deviceIdProvider));
  }
}
