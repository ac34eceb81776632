/*
 * Builds the main Retrofit instance from an OkHttpClient and an Environment. get() resolves both
 * providers and passes them to the static providesRetrofit, which delegates to ApiModule's single
 * instance and throws on a null result.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.melrinex.base.env.Environment;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Environment> environmentProvider;

  public ApiModule_ProvidesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Environment> environmentProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before the environment, matching the parameter order of
    // providesRetrofit. Both are requested again on every call.
    return providesRetrofit(okHttpClientProvider.get(), environmentProvider.get());
  }

  public static ApiModule_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Environment> environmentProvider) {
    return new ApiModule_ProvidesRetrofitFactory(okHttpClientProvider, environmentProvider);
  }

  public static Retrofit providesRetrofit(OkHttpClient okHttpClient, Environment environment) {
    // The null check means a misconfigured module fails at injection time, not later at first
    // network use.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesRetrofit(okHttpClient, environment));
  }
}
