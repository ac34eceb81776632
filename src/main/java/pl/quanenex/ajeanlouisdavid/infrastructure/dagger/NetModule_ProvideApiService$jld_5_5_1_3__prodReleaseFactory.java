/*
 * Supplies JLDService from a NetModule and a Retrofit, fetching the Retrofit from its provider on
 * each get() and passing it to the module, whose result must not be null.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.quanenex.ajeanlouisdavid.api.JLDService;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiService$jld_5_5_1_3__prodReleaseFactory implements Factory<JLDService> {
  private final NetModule module;

  /**
   * Resolved on every get(), so two get() calls may pass different Retrofit objects if this
   * provider doesn't cache.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideApiService$jld_5_5_1_3__prodReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JLDService get() {
    return provideApiService$jld_5_5_1_3__prodRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvideApiService$jld_5_5_1_3__prodReleaseFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideApiService$jld_5_5_1_3__prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * The component's case 2 calls this directly with the cached main Retrofit; a null service from
   * the module throws NullPointerException.
   */
  public static JLDService provideApiService$jld_5_5_1_3__prodRelease(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService$jld_5_5_1_3__prodRelease(retrofit));
  }
}
