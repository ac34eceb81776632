package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import pl.melrinex.base.env.Environment;
import pl.melrinex.base.net.pragmatists.PragmatistsBaseUrlInterceptor;
import pl.melrinex.base.net.pragmatists.PragmatistsHeadersInterceptor;
import pl.melrinex.base.net.pragmatists.PragmatistsTokenInterceptor;
import pl.melrinex.base.net.pragmatists.PragmatistsUpdateInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.melrinex.base.di.PragmatistsApi")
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
public final class PragmatistsModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<PragmatistsHeadersInterceptor> pragmatistsHeadersInterceptorProvider;

  private final Provider<PragmatistsUpdateInterceptor> pragmatistsUpdateInterceptorProvider;

  private final Provider<PragmatistsTokenInterceptor> pragmatistsTokenInterceptorProvider;

  private final Provider<PragmatistsBaseUrlInterceptor> pragmatistsBaseUrlInterceptorProvider;

  private final Provider<Environment> environmentProvider;

  private PragmatistsModule_ProvidesOkHttpClientFactory(
      Provider<Authenticator> authenticatorProvider,
      Provider<PragmatistsHeadersInterceptor> pragmatistsHeadersInterceptorProvider,
      Provider<PragmatistsUpdateInterceptor> pragmatistsUpdateInterceptorProvider,
      Provider<PragmatistsTokenInterceptor> pragmatistsTokenInterceptorProvider,
      Provider<PragmatistsBaseUrlInterceptor> pragmatistsBaseUrlInterceptorProvider,
      Provider<Environment> environmentProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.pragmatistsHeadersInterceptorProvider = pragmatistsHeadersInterceptorProvider;
    this.pragmatistsUpdateInterceptorProvider = pragmatistsUpdateInterceptorProvider;
    this.pragmatistsTokenInterceptorProvider = pragmatistsTokenInterceptorProvider;
    this.pragmatistsBaseUrlInterceptorProvider = pragmatistsBaseUrlInterceptorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(authenticatorProvider.get(), pragmatistsHeadersInterceptorProvider.get(), pragmatistsUpdateInterceptorProvider.get(), pragmatistsTokenInterceptorProvider.get(), pragmatistsBaseUrlInterceptorProvider.get(), environmentProvider.get());
  }

  public static PragmatistsModule_ProvidesOkHttpClientFactory create(
      Provider<Authenticator> authenticatorProvider,
      Provider<PragmatistsHeadersInterceptor> pragmatistsHeadersInterceptorProvider,
      Provider<PragmatistsUpdateInterceptor> pragmatistsUpdateInterceptorProvider,
      Provider<PragmatistsTokenInterceptor> pragmatistsTokenInterceptorProvider,
      Provider<PragmatistsBaseUrlInterceptor> pragmatistsBaseUrlInterceptorProvider,
      Provider<Environment> environmentProvider) {
    return new PragmatistsModule_ProvidesOkHttpClientFactory(authenticatorProvider, pragmatistsHeadersInterceptorProvider, pragmatistsUpdateInterceptorProvider, pragmatistsTokenInterceptorProvider, pragmatistsBaseUrlInterceptorProvider, environmentProvider);
  }

  public static OkHttpClient providesOkHttpClient(Authenticator authenticator,
      PragmatistsHeadersInterceptor pragmatistsHeadersInterceptor,
      PragmatistsUpdateInterceptor pragmatistsUpdateInterceptor,
      PragmatistsTokenInterceptor pragmatistsTokenInterceptor,
      PragmatistsBaseUrlInterceptor pragmatistsBaseUrlInterceptor, Environment environment) {
    return Preconditions.checkNotNullFromProvides(PragmatistsModule.INSTANCE.providesOkHttpClient(authenticator, pragmatistsHeadersInterceptor, pragmatistsUpdateInterceptor, pragmatistsTokenInterceptor, pragmatistsBaseUrlInterceptor, environment));
  }
}
