package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import pl.melrinex.base.env.Environment;
import pl.melrinex.base.net.pragmatists.PragmatistsBaseUrlInterceptor;
import pl.melrinex.base.net.pragmatists.PragmatistsHeadersInterceptor;
import pl.melrinex.base.net.pragmatists.PragmatistsUpdateInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.melrinex.base.di.PragmatistsNonAuthorizingApi")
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
public final class PragmatistsModule_ProvidesNonAuthorizingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<PragmatistsHeadersInterceptor> pragmatistsHeadersInterceptorProvider;

  private final Provider<PragmatistsUpdateInterceptor> pragmatistsUpdateInterceptorProvider;

  private final Provider<PragmatistsBaseUrlInterceptor> pragmatistsBaseUrlInterceptorProvider;

  private final Provider<Environment> environmentProvider;

  private PragmatistsModule_ProvidesNonAuthorizingOkHttpClientFactory(
      Provider<PragmatistsHeadersInterceptor> pragmatistsHeadersInterceptorProvider,
      Provider<PragmatistsUpdateInterceptor> pragmatistsUpdateInterceptorProvider,
      Provider<PragmatistsBaseUrlInterceptor> pragmatistsBaseUrlInterceptorProvider,
      Provider<Environment> environmentProvider) {
    this.pragmatistsHeadersInterceptorProvider = pragmatistsHeadersInterceptorProvider;
    this.pragmatistsUpdateInterceptorProvider = pragmatistsUpdateInterceptorProvider;
    this.pragmatistsBaseUrlInterceptorProvider = pragmatistsBaseUrlInterceptorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesNonAuthorizingOkHttpClient(pragmatistsHeadersInterceptorProvider.get(), pragmatistsUpdateInterceptorProvider.get(), pragmatistsBaseUrlInterceptorProvider.get(), environmentProvider.get());
  }

  public static PragmatistsModule_ProvidesNonAuthorizingOkHttpClientFactory create(
      Provider<PragmatistsHeadersInterceptor> pragmatistsHeadersInterceptorProvider,
      Provider<PragmatistsUpdateInterceptor> pragmatistsUpdateInterceptorProvider,
      Provider<PragmatistsBaseUrlInterceptor> pragmatistsBaseUrlInterceptorProvider,
      Provider<Environment> environmentProvider) {
    return new PragmatistsModule_ProvidesNonAuthorizingOkHttpClientFactory(pragmatistsHeadersInterceptorProvider, pragmatistsUpdateInterceptorProvider, pragmatistsBaseUrlInterceptorProvider, environmentProvider);
  }

  public static OkHttpClient providesNonAuthorizingOkHttpClient(
      PragmatistsHeadersInterceptor pragmatistsHeadersInterceptor,
      PragmatistsUpdateInterceptor pragmatistsUpdateInterceptor,
      PragmatistsBaseUrlInterceptor pragmatistsBaseUrlInterceptor, Environment environment) {
    return Preconditions.checkNotNullFromProvides(PragmatistsModule.INSTANCE.providesNonAuthorizingOkHttpClient(pragmatistsHeadersInterceptor, pragmatistsUpdateInterceptor, pragmatistsBaseUrlInterceptor, environment));
  }
}
