/*
 * Dagger factory that supplies an OkHttpClient by calling NetModule's provideHttpClient method and
 * rejecting a null result through Preconditions.checkNotNullFromProvides; create binds the factory
 * to one module.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideHttpClient$jld_5_5_1_3__prodReleaseFactory
    implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvideHttpClient$jld_5_5_1_3__prodReleaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // No instance is cached here, so every get() calls the module method again.
    return provideHttpClient$jld_5_5_1_3__prodRelease(module);
  }

  public static NetModule_ProvideHttpClient$jld_5_5_1_3__prodReleaseFactory create(
      NetModule module) {
    return new NetModule_ProvideHttpClient$jld_5_5_1_3__prodReleaseFactory(module);
  }

  public static OkHttpClient provideHttpClient$jld_5_5_1_3__prodRelease(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient$jld_5_5_1_3__prodRelease());
  }
}
