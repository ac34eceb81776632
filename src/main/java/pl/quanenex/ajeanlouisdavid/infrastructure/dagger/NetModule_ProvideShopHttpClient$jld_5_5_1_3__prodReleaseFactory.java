/*
 * Dagger factory that supplies the OkHttpClient from NetModule's provideShopHttpClient method, a
 * binding apart from provideHttpClient, and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideShopHttpClient$jld_5_5_1_3__prodReleaseFactory
    implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvideShopHttpClient$jld_5_5_1_3__prodReleaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The factory stores only the module, so each get() calls the module method anew.
    return provideShopHttpClient$jld_5_5_1_3__prodRelease(module);
  }

  public static NetModule_ProvideShopHttpClient$jld_5_5_1_3__prodReleaseFactory create(
      NetModule module) {
    return new NetModule_ProvideShopHttpClient$jld_5_5_1_3__prodReleaseFactory(module);
  }

  public static OkHttpClient provideShopHttpClient$jld_5_5_1_3__prodRelease(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopHttpClient$jld_5_5_1_3__prodRelease());
  }
}
