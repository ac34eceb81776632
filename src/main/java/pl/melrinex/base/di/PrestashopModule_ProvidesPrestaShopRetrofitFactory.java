package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.env.Environment;
import pl.melrinex.base.net.prestashop.PrestaBaseUrlInterceptor;
import pl.melrinex.base.net.prestashop.PrestaHeadersInterceptor;
import pl.melrinex.base.net.prestashop.PrestaTokenInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.melrinex.base.di.PrestashopApi")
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
public final class PrestashopModule_ProvidesPrestaShopRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Environment> environmentProvider;

  private final Provider<PrestaTokenInterceptor> prestaTokenInterceptorProvider;

  private final Provider<PrestaHeadersInterceptor> prestaHeadersInterceptorProvider;

  private final Provider<PrestaBaseUrlInterceptor> prestaBaseUrlInterceptorProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private PrestashopModule_ProvidesPrestaShopRetrofitFactory(
      Provider<Environment> environmentProvider,
      Provider<PrestaTokenInterceptor> prestaTokenInterceptorProvider,
      Provider<PrestaHeadersInterceptor> prestaHeadersInterceptorProvider,
      Provider<PrestaBaseUrlInterceptor> prestaBaseUrlInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.environmentProvider = environmentProvider;
    this.prestaTokenInterceptorProvider = prestaTokenInterceptorProvider;
    this.prestaHeadersInterceptorProvider = prestaHeadersInterceptorProvider;
    this.prestaBaseUrlInterceptorProvider = prestaBaseUrlInterceptorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return providesPrestaShopRetrofit(environmentProvider.get(), prestaTokenInterceptorProvider.get(), prestaHeadersInterceptorProvider.get(), prestaBaseUrlInterceptorProvider.get(), converterFactoryProvider.get());
  }

  public static PrestashopModule_ProvidesPrestaShopRetrofitFactory create(
      Provider<Environment> environmentProvider,
      Provider<PrestaTokenInterceptor> prestaTokenInterceptorProvider,
      Provider<PrestaHeadersInterceptor> prestaHeadersInterceptorProvider,
      Provider<PrestaBaseUrlInterceptor> prestaBaseUrlInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new PrestashopModule_ProvidesPrestaShopRetrofitFactory(environmentProvider, prestaTokenInterceptorProvider, prestaHeadersInterceptorProvider, prestaBaseUrlInterceptorProvider, converterFactoryProvider);
  }

  public static Retrofit providesPrestaShopRetrofit(Environment environment,
      PrestaTokenInterceptor prestaTokenInterceptor,
      PrestaHeadersInterceptor prestaHeadersInterceptor,
      PrestaBaseUrlInterceptor prestaBaseUrlInterceptor, Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(PrestashopModule.INSTANCE.providesPrestaShopRetrofit(environment, prestaTokenInterceptor, prestaHeadersInterceptor, prestaBaseUrlInterceptor, converterFactory));
  }
}
