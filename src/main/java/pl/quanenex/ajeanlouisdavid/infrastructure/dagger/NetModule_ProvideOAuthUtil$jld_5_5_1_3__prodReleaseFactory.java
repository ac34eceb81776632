/*
 * Dagger factory that supplies an OAuthUtil by taking an AppStateUtil from its provider and
 * passing it to NetModule's provideOAuthUtil method, rejecting a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.quanenex.ajeanlouisdavid.util.AppStateUtil;
import pl.quanenex.ajeanlouisdavid.util.OAuthUtil;

public final class NetModule_ProvideOAuthUtil$jld_5_5_1_3__prodReleaseFactory
    implements Factory<OAuthUtil> {
  private final NetModule module;

  /**
   * Held as a Provider rather than an instance, so the dependency is resolved only when get()
   * runs.
   */
  private final Provider<AppStateUtil> appStateUtilProvider;

  public NetModule_ProvideOAuthUtil$jld_5_5_1_3__prodReleaseFactory(
      NetModule module, Provider<AppStateUtil> appStateUtilProvider) {
    this.module = module;
    this.appStateUtilProvider = appStateUtilProvider;
  }

  @Override
  public OAuthUtil get() {
    // Each get() asks the provider for an AppStateUtil and calls the module again; this factory
    // keeps no result.
    return provideOAuthUtil$jld_5_5_1_3__prodRelease(module, appStateUtilProvider.get());
  }

  public static NetModule_ProvideOAuthUtil$jld_5_5_1_3__prodReleaseFactory create(
      NetModule module, Provider<AppStateUtil> appStateUtilProvider) {
    return new NetModule_ProvideOAuthUtil$jld_5_5_1_3__prodReleaseFactory(
        module, appStateUtilProvider);
  }

  public static OAuthUtil provideOAuthUtil$jld_5_5_1_3__prodRelease(
      NetModule instance, AppStateUtil appStateUtil) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOAuthUtil$jld_5_5_1_3__prodRelease(appStateUtil));
  }
}
