/*
 * Supplies AppStateUtil from a CommonModule; get() delegates to the static method, so callers with
 * or without a factory instance go through one path.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.quanenex.ajeanlouisdavid.util.AppStateUtil;

public final class CommonModule_ProvideAppStateUtil$jld_5_5_1_3__prodReleaseFactory implements Factory<AppStateUtil> {
  private final CommonModule module;

  public CommonModule_ProvideAppStateUtil$jld_5_5_1_3__prodReleaseFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public AppStateUtil get() {
    return provideAppStateUtil$jld_5_5_1_3__prodRelease(module);
  }

  public static CommonModule_ProvideAppStateUtil$jld_5_5_1_3__prodReleaseFactory create(CommonModule module) {
    return new CommonModule_ProvideAppStateUtil$jld_5_5_1_3__prodReleaseFactory(module);
  }

  /**
   * Nothing is cached here: each call asks the module again, and caching comes from the
   * DoubleCheck wrapper in the component. A null from the module throws NullPointerException.
   */
  public static AppStateUtil provideAppStateUtil$jld_5_5_1_3__prodRelease(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStateUtil$jld_5_5_1_3__prodRelease());
  }
}
