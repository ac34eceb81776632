/*
 * Dagger factory that supplies a Retrofit from NetModule's provideShopRetrofit method, given an
 * OkHttpClient taken from its provider; a null return fails
 * Preconditions.checkNotNullFromProvides.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideShopRetrofit$jld_5_5_1_3__prodReleaseFactory
    implements Factory<Retrofit> {
  private final NetModule module;

  /**
   * Typed only as OkHttpClient; the specific client is whatever provider the caller passes to
   * create or the constructor.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public NetModule_ProvideShopRetrofit$jld_5_5_1_3__prodReleaseFactory(
      NetModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached; each get() resolves the client and then calls the module.
    return provideShopRetrofit$jld_5_5_1_3__prodRelease(module, httpClientProvider.get());
  }

  public static NetModule_ProvideShopRetrofit$jld_5_5_1_3__prodReleaseFactory create(
      NetModule module, Provider<OkHttpClient> httpClientProvider) {
    return new NetModule_ProvideShopRetrofit$jld_5_5_1_3__prodReleaseFactory(
        module, httpClientProvider);
  }

  public static Retrofit provideShopRetrofit$jld_5_5_1_3__prodRelease(
      NetModule instance, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideShopRetrofit$jld_5_5_1_3__prodRelease(httpClient));
  }
}
