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
import retrofit2.Converter;
import retrofit2.Retrofit;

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
public final class PragmatistsModule_ProvidesAuthorizingRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private PragmatistsModule_ProvidesAuthorizingRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Environment> environmentProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentProvider = environmentProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return providesAuthorizingRetrofit(okHttpClientProvider.get(), environmentProvider.get(), converterFactoryProvider.get());
  }

  public static PragmatistsModule_ProvidesAuthorizingRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Environment> environmentProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new PragmatistsModule_ProvidesAuthorizingRetrofitFactory(okHttpClientProvider, environmentProvider, converterFactoryProvider);
  }

  public static Retrofit providesAuthorizingRetrofit(OkHttpClient okHttpClient,
      Environment environment, Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(PragmatistsModule.INSTANCE.providesAuthorizingRetrofit(okHttpClient, environment, converterFactory));
  }
}
