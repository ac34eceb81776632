/*
 * Dagger factory that supplies a Retrofit by taking an OkHttpClient from its provider and handing
 * it to NetModule's provideRetrofit method; a null return fails
 * Preconditions.checkNotNullFromProvides.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofit$jld_5_5_1_3__prodReleaseFactory
    implements Factory<Retrofit> {
  private final NetModule module;

  /**
   * Resolved only at get() time, so building this factory does not construct the HTTP client.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public NetModule_ProvideRetrofit$jld_5_5_1_3__prodReleaseFactory(
      NetModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved first and the module is called second, on every get(), since nothing
    // is cached here.
    return provideRetrofit$jld_5_5_1_3__prodRelease(module, httpClientProvider.get());
  }

  public static NetModule_ProvideRetrofit$jld_5_5_1_3__prodReleaseFactory create(
      NetModule module, Provider<OkHttpClient> httpClientProvider) {
    return new NetModule_ProvideRetrofit$jld_5_5_1_3__prodReleaseFactory(
        module, httpClientProvider);
  }

  public static Retrofit provideRetrofit$jld_5_5_1_3__prodRelease(
      NetModule instance, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofit$jld_5_5_1_3__prodRelease(httpClient));
  }
}
