/*
 * Dagger factory that supplies a JLDShopWareService by passing a Retrofit from its provider to
 * NetModule's provideShopApiService method and rejecting null through
 * Preconditions.checkNotNullFromProvides.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.quanenex.ajeanlouisdavid.api.JLDShopWareService;

import retrofit2.Retrofit;

public final class NetModule_ProvideShopApiServiceFactory implements Factory<JLDShopWareService> {
  private final NetModule module;

  /**
   * The specific Retrofit is whatever provider the caller passes to create or the constructor;
   * this factory does not choose it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideShopApiServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JLDShopWareService get() {
    // Each call resolves Retrofit and invokes the module again; no service instance is kept.
    return provideShopApiService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideShopApiServiceFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideShopApiServiceFactory(module, retrofitProvider);
  }

  public static JLDShopWareService provideShopApiService(
      NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopApiService(retrofit));
  }
}
